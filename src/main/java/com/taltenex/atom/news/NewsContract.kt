/*
 * Defines the roles of the news screen: the model fetches, the presenter receives the result in
 * deliveryNews and hands it to the view's loadNews.
 */
package com.taltenex.atom.news

import com.taltenex.atom.model.news.NewsResponse
import com.taltenex.atom.util.BasePresenter
import com.taltenex.atom.util.BaseView

interface NewsContract {
    interface Model{
        fun requestNews()
    }
    interface Presenter: BasePresenter{
        fun requestNews()
        fun deliveryNews(news: NewsResponse)
    }
    interface View: BaseView{
        fun loadNews(news: NewsResponse)
    }
}

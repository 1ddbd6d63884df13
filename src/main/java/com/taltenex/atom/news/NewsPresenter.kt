/*
 * Sits between the news view and NewsModel: requestNews shows progress before calling the model,
 * and both results and messages hide progress before the view is told.
 */
package com.taltenex.atom.news

import com.taltenex.atom.model.news.NewsResponse

class NewsPresenter(val view:NewsContract.View): NewsContract.Presenter{

    /**
     * The model gets this presenter at construction, so its callbacks come back here.
     */
    val model = NewsModel(this)
    override fun requestNews() {
        view.showProgress()
        model.requestNews()
    }

    override fun deliveryNews(news: NewsResponse) {
        view.hideProgress()
        view.loadNews(news)
    }

    override fun showMessage(message: String?) {
        view.hideProgress()
        view.showMessage(message)
    }

    override fun coachError() {

    }

    override fun onInvalidSession() {

    }
}

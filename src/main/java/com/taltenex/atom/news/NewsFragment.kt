/*
 * News tab shown inside HomeActivity. When its view is created it makes a NewsPresenter and asks
 * for news; loadNews later builds a NewsAdapter from the response and attaches it to the list.
 * onResume restyles the host's app bar and title, and the options menu hides the add items.
 */
package com.taltenex.atom.news

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.taltenex.atom.R
import com.taltenex.atom.home.HomeActivity
import com.taltenex.atom.model.news.New
import com.taltenex.atom.model.news.NewsResponse

// Views of the layout, looked up by the names the synthetic import gave them.
private val androidx.fragment.app.Fragment.recyclerViewNews get() = view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewNews)

class NewsFragment: Fragment(), NewsContract.View {

    private var presenter:NewsPresenter? = null
    private var adapter: NewsAdapter? = null
    // Each cast requires the host to be HomeActivity; any other host throws ClassCastException.
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).appbar.setBackgroundColor(Color.BLACK)
        (activity as HomeActivity).changeTitleWindowColor(Color.WHITE)
        (activity as HomeActivity).changeTitleWindow(getString(R.string.title_news))
    }

    // findItem is used without a null check, so the menu must contain both items.
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.optAddWod).isVisible = false
        menu.findItem(R.id.optAddBand).isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onPrepareOptionsMenu would not be invoked for this fragment.
        setHasOptionsMenu(true)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_news,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new presenter is made each time the view is created, so coming back to this tab
        // fetches the news again.
        presenter = NewsPresenter(this).also {
            it.requestNews()
        }

    }

    override fun loadNews(news: NewsResponse) {
        // If the fragment has no context when the answer arrives, adapter becomes null and the
        // list is left without one.
        adapter = context?.let { NewsAdapter(news.news,it, this::onItemClick) }
        recyclerViewNews?.adapter = adapter
    }

    override fun showMessage(message: String?) {

    }

    override fun showInvalidSession() {

    }

    override fun hideProgress() {

    }

    override fun showProgress() {

    }

    fun onItemClick(data:New){

    }
}

/*
 * Lists the user's class history in a RecyclerView, loaded through HistoryPresenter on every start
 * and on each swipe-to-refresh, with the presenter calling back showProgress, loadData or
 * showMessage. When Settings reports online mode, only entries whose class type is "online" or
 * "ondemand" are shown; otherwise every entry is shown. Tapping an entry of type "class" opens
 * feedback for it, and tapping a non-canceled online or on-demand entry opens its details
 * fragment. An empty result hides the list container and shows the empty label instead.
 */
package com.taltenex.atom.moduleclass.history

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.taltenex.atom.R
import com.taltenex.atom.adapter.HistoryAdapter
import com.taltenex.atom.feedback.FeedbackActivity
import com.taltenex.atom.model.mylessons.Class
import com.taltenex.atom.moduleclass.detailsclass.DetailsClassFragment
import com.taltenex.atom.util.Settings
import com.taltenex.atom.util.showSnackMessage

class HistoryClassFragment : Fragment(), HistoryContract.View {
    private var adapter : HistoryAdapter? = null
    private var presenter: HistoryPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created once the view exists, because both the refresh listener and the
        // onStart request go through it.
        presenter = HistoryPresenter(this)
        setupRefreshLayout()
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so the list reloads whenever the fragment comes back into view; it
        // relies on onViewCreated having created the presenter first.
        presenter!!.requestClass()
    }

    override fun loadData(data: MutableList<Class>) {
        val list: MutableList<Class> = mutableListOf()

        // Example: entries typed online, ondemand and some other type give two rows in online mode
        // and three otherwise.
        if (Settings.isOnline()) {
            for (data in data) {
                if (data.fitnessClass.classType == "online" || data.fitnessClass.classType == "ondemand")
                    list.add(data)
            }
        } else {
            list.addAll(data)
        }

        // If the fragment is no longer attached, context is null and the adapter stays null.
        this.adapter = context?.let { HistoryAdapter(list, it) {
            onItemClick(it)
        } }

        view?.findViewById<RecyclerView>(R.id.history_recycler)?.adapter = adapter

        // Exactly one of the list container and the empty label is visible after each load.
        if (list.isEmpty()) {
            view?.findViewById<LinearLayout>(R.id.history_main)?.visibility = View.INVISIBLE
            view?.findViewById<TextView>(R.id.lbl_empty)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<TextView>(R.id.lbl_empty)?.visibility = View.INVISIBLE
            view?.findViewById<LinearLayout>(R.id.history_main)?.visibility = View.VISIBLE
        }
    }

    override fun showProgress() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing = true
    }

    override fun hideProgress() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing = false
    }

    override fun showMessage(message: String?) {
        // The snack message is skipped if the view is already gone or the message is null.
        if (message != null) view?.findViewById<View>(R.id.history_main)?.showSnackMessage(message)
    }

    override fun showInvalidSession() {
    }

    fun onItemClick (data: Class) {
        // Entries of type "class" open feedback with their id passed as a string; other entries
        // open details only when online or on-demand and not canceled; anything else ignores the
        // tap.
        if (data.type == "class") {
            startActivity(Intent(requireContext(), FeedbackActivity::class.java).putExtra("isPr", true)
                .putExtra("type", "class").putExtra("resourceId", data.id.toString())) } else {
            if (data.fitnessClass.classType == "ondemand" || data.fitnessClass.classType == "online") {
                if (data.status != "canceled") {
                    // Replaces the main content frame and adds the transaction to the back stack,
                    // so Back returns to this list.
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, DetailsClassFragment(data.id.toInt()), "frag_details_class")
                        .addToBackStack(null)
                        .commit()
                }
            }
        }
    }

    //MARK :- Refresh
    private fun setupRefreshLayout() {
        // Clears any leftover spinner; a pull then re-runs the same request as onStart.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener { presenter?.requestClass() }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
    }
}

/*
 * Shows the user's booked classes in a list with pull-to-refresh, and routes taps to cancellation,
 * a confirmation dialog or the class details screen. The presenter is created once the view exists
 * and is asked for classes on every start, on refresh and through updateClass. Results return
 * through loadData, showMessage and succesUpdate. Tapping a class stores it in classItem, which
 * succesUpdate and the dialog's accept read later.
 */
package com.taltenex.atom.moduleclass.myclasss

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
import com.taltenex.atom.adapter.MyLessonAdapter
import com.taltenex.atom.dialog.CancelDialog
import com.taltenex.atom.model.mylessons.Class
import com.taltenex.atom.moduleclass.AssistantUpdateDialog
import com.taltenex.atom.moduleclass.detailsclass.DetailsClassFragment
import com.taltenex.atom.util.Settings
import com.taltenex.atom.util.showSnackMessage

/**
 * listener is notified after every message shown, whether an error or a cancel confirmation, so
 * the host screen can react. A fragment that the system re-creates has no listener given and
 * tells its parent fragment, the host.
 */
class MyClassFragment(private val givenListener: OnLoadDataMyClass? = null) : Fragment(),
    MyClassContract.View,
    MyLessonAdapter.OnItemClickListener,
    CancelDialog.OnAcceptListener,
    AssistantUpdateDialog.OnAcceptListener {

    /**
     * Resolved on each access rather than stored, so a re-created fragment reaches its current
     * parent; with no given listener, a parent that is not an OnLoadDataMyClass makes the cast
     * throw.
     */
    private val listener get() = givenListener ?: parentFragment as OnLoadDataMyClass

    private var adapter: MyLessonAdapter? = null
    private var presenter: MyClassPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_myclass, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onStart, so presenter is set by the time onStart dereferences
        // it.
        presenter = MyClassPresenter(this)
        setupRefreshLayout()
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, including a return to this screen, so the list is reloaded whenever
        // it becomes visible.
        presenter!!.requestClass()
    }

    interface OnLoadDataMyClass {
        fun onLoadDataMyClass()
    }

    override fun showInvalidSession() {

    }

    override fun loadData(data: List<Class>, spaces: String, type: String) {
        try {
            val filterData: MutableList<Class> = arrayListOf()

            // In online mode only classes of type online or ondemand are listed; e.g. three
            // classes typed online, gym and ondemand show two. Otherwise every class is listed.
            if (Settings.isOnline()) {
                for (item: Class in data) {
                    if (item.fitnessClass.classType == "online" || item.fitnessClass.classType == "ondemand" ) filterData.add(item)
                }
            } else {
                filterData.addAll(data)
            }

            adapter = MyLessonAdapter(filterData, this , activity ?: requireActivity())

            view?.findViewById<RecyclerView>(R.id.rvMyClass)?.adapter = adapter

            try {
                // An empty filtered list hides the list container and shows the empty label, and a
                // non-empty one does the reverse.
                if(filterData.isEmpty()) {
                    view?.findViewById<LinearLayout>(R.id.myclass_main)!!.visibility = View.INVISIBLE
                    view?.findViewById<TextView>(R.id.lbl_empty)!!.visibility = View.VISIBLE
                } else {
                    view?.findViewById<TextView>(R.id.lbl_empty)!!.visibility = View.INVISIBLE
                    view?.findViewById<LinearLayout>(R.id.myclass_main)!!.visibility = View.VISIBLE
                }
            } catch (ex: Exception) {
                // The view may already be gone; nothing to update then
            }
        } catch (ex: NullPointerException) {
            // The view may already be gone; nothing to update then
        }
    }

    /**
     * Opens details for classItem, so onItemClick must have run first; the back stack entry lets
     * Back return to this list.
     */
    override fun succesUpdate() {
        // A confirmation that arrives after the screen is gone opens nothing.
        (activity ?: return).supportFragmentManager
                .beginTransaction()
                .replace(R.id.content_frame, DetailsClassFragment(classItem!!.id!!.toInt()), "frag_details_class" )
                .addToBackStack(null)
                .commit()
    }

    private var classItem: Class? = null

    override fun onItemClick(classItem: Class) {
        this.classItem = classItem
        // Confirmed classes, and reserved classes that are neither online nor ondemand, open
        // details directly; reserved online or ondemand classes first ask in
        // AssistantUpdateDialog, whose accept sends the update and reaches succesUpdate through
        // the presenter's succesAssistant. Any other status does nothing.
        if(classItem.status == "confirmed") {
            succesUpdate()
        } else if ((classItem.fitnessClass.classType == "ondemand" || classItem.fitnessClass.classType == "online" ) && classItem.status == "reserved") {
            AssistantUpdateDialog(requireActivity(), this@MyClassFragment).show()
        } else if (classItem.status == "reserved") {
            succesUpdate()
        }
    }

    override fun onItem(name: String) {}

    override fun onItemCancel(id: String) {
        // Cancellation waits for confirmation in CancelDialog, which is given the class id.
        CancelDialog(requireActivity(), this, id).show()
    }

    override fun showMessage(message: String?) {
        // The snack message is skipped if the view is already gone or the message is null.
        if (message != null) view?.findViewById<View>(R.id.myclass_main)?.showSnackMessage(message)
        // The listener is called even when message is null.
        listener.onLoadDataMyClass()
    }

    override fun onAccept(id: String?) {
        // A null id starts no cancellation.
        id?.let { presenter?.cancelMyLesson(it) }
    }

    override fun onAccept() {
        presenter!!.assistantMyLesson(classItem!!.id.toString())
    }

    override fun showProgress() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing = true
    }

    override fun hideProgress() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing = false
    }


    private fun setupRefreshLayout() {
        // Set up progress indicator
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!.isRefreshing = false
        // Reload the classes on pull-to-refresh
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!.setOnRefreshListener {
            // Pulling the list reloads it by the same path as onStart.
            this@MyClassFragment.presenter?.requestClass()
        }
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
    }

    /**
     * Lets the host reload the list; it may only be called after onViewCreated, since presenter is
     * null until then.
     */
    fun updateClass() {
        presenter!!.requestClass()
    }
}

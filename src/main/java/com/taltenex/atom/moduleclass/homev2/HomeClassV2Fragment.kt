/*
 * Shows a month calendar and the bookable classes of the selected day, and lets the user reserve a
 * class or join its waiting list. HomeClassV2Presenter delivers the day's classes to loadClasses,
 * which fills the RecyclerView adapter. MyClassPresenter delivers the user's own classes to
 * loadData, and setCalendar turns those into dots on the calendar. Taps on a class reach onItem
 * and go on to BikePresenter, whose replies call updateClass to reload both lists. The seletedDate
 * and idBranche fields hold the query that every reload shares, while canReserve and the loading
 * dialog keep a second reservation from starting until a reply arrives.
 */
package com.taltenex.atom.moduleclass.homev2

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.taltenex.atom.R
import com.taltenex.atom.adapter.ClassAdapterV2
import com.taltenex.atom.bike.BikeContract
import com.taltenex.atom.bike.BikePresenter
import com.taltenex.atom.model.Company
import com.taltenex.atom.model.account.Account
import com.taltenex.atom.model.classe.Classe
import com.taltenex.atom.model.classe.ClasseResponse
import com.taltenex.atom.moduleaddclass.AddLessonDialogV2
import com.taltenex.atom.moduleclass.myclasss.MyClassContract
import com.taltenex.atom.moduleclass.myclasss.MyClassPresenter
import com.taltenex.atom.modulesppining.SppiningActivityV2
import com.taltenex.atom.util.Settings
import com.taltenex.atom.util.showSnackMessage
import com.taltenex.atom.wod.EventDecorator
import dmax.dialog.SpotsDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

// Views of the layout, looked up by the names the synthetic import gave them.
private val androidx.fragment.app.Fragment.calendarView get() = requireView().findViewById<com.prolificinteractive.materialcalendarview.MaterialCalendarView>(R.id.calendarView)
/**
 * Unlike calendarView, which throws through requireView, this yields null once the view is gone,
 * so callers must use safe calls.
 */
private val androidx.fragment.app.Fragment.linearLayoutMain get() = view?.findViewById<android.widget.LinearLayout>(R.id.linearLayoutMain)

/**
 * A fragment that the system re-creates has no listener given and tells its parent fragment, the
 * host.
 */
class HomeClassV2Fragment(private val givenListener: OnLoadDataHomeClass? = null) :
    Fragment(),
    HomeClassV2Contract.View,
    ClassAdapterV2.OnItemClickListener,
    AddLessonDialogV2.OnAcceptListener,
    BikeContract.View,
    MyClassContract.View {

    // Resolved again on every access; the cast throws if there is no parent fragment or it does
    // not implement the interface, which updateClass catches.
    private val listener get() = givenListener ?: parentFragment as OnLoadDataHomeClass

    // Rebuilt on each loadData(classes) call rather than updated in place.
    private var classAdapter: ClassAdapterV2? = null

    private var presenter: HomeClassV2Presenter? = null

    // In online mode this holds the filtered list, since loadClasses overwrites its classes.
    private var classesResponse: ClasseResponse? = null

    // Held as "yyyy-MM-dd" and empty until setEvents selects today; every reload of the class list
    // reuses it.
    private var seletedDate: String = ""

    lateinit var  presenterBike: BikeContract.Presenter

    // Null means no branch filter, both for the class query and for choosing the calendar dots.
    private var idBranche: String? = null

    lateinit var loading: AlertDialog

    private var account: Account? = null

    // The user's own classes from MyClassPresenter, used only to place calendar dots.
    private var data: List<com.taltenex.atom.model.mylessons.Class>? = null

    private var presenterClass: MyClassPresenter? = null

    // Set false when a reservation request is sent and set true again by any reply path
    // (errorMessge, showMessage, updateClass), so repeated taps cannot send a second request.
    private var canReserve: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_homeclass_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenters must exist before setEvents, which calls presenter and presenterClass
        // through "!!".
        val model = HomeClassModel()
        account = Settings.getUserSession()
        presenter = HomeClassV2Presenter(this, model)
        presenterBike = BikePresenter(this)
        presenterClass = MyClassPresenter(this)
        presenterClass!!.requestClass()
        setEvents()
        // Built last, but onResume runs after this, so updateClass always finds it initialized.
        loading = SpotsDialog.Builder().setContext(requireContext()).build()
    }

    override fun succesUpdate() {
    }

    private fun setEvents() {
        setupRefreshLayout()
        calendarView.setOnDateChangedListener { _, date, _ ->
            seletedDate = "${date.year}-${getFormat(date.month,1)}-${getFormat(date.day,0)}"
            presenter!!.getClasses(seletedDate, idBranche)
        }

        // Today is selected and loaded at start, so the list is never empty of a date.
        var calendar = Calendar.getInstance()

        calendarView.setDateSelected(calendar.time, true)
        seletedDate = "${calendar.get(Calendar.YEAR)}-${getFormat(calendar.get(Calendar.MONTH),1)}-${getFormat(calendar.get(Calendar.DAY_OF_MONTH),0)}"
        presenter!!.getClasses(seletedDate, idBranche)
        presenterClass!!.requestClass()

    }

    override fun onResume() {
        super.onResume()
        // Returning from the detail activity refreshes both lists and tells the host.
        updateClass()

    }

    // Pads single-digit results to two characters. Calendar.MONTH counts from zero, so a month of
    // 0 plus 1 gives "01", while a day of 15 plus 0 gives "15".
    private fun getFormat(month: Int , plus:Int): String {
        val number = month+plus

        if(number.toString().length ==1 ){
            return "0$number"
        } else {
            return "$number"
        }
        
    }

    override fun succesBike() {
        Toast.makeText(context , getString(R.string.msg_succes_add_sppining) , Toast.LENGTH_LONG).show()
        updateClass()
    }

    override fun successList() {
        Toast.makeText(context , getString(R.string.msg_waiting_add) , Toast.LENGTH_LONG).show()
        updateClass()
    }

    override fun errorMessge(message: String) {
        // Releases the reservation lock and the spinner so the user can try again.
        canReserve = true
        loading.dismiss()
        linearLayoutMain?.let {
            it.showSnackMessage(message)
        }
    }

    override fun loadData(data: List<com.taltenex.atom.model.mylessons.Class>, spaces: String, type: String) {
        this.data = data
    }

    // Any failure, including a null data before MyClassPresenter has answered, is swallowed and
    // leaves the calendar without dots.
    fun setCalendar(){
        try {
            account = Settings.getUserSession()
            val listDaysToShowDot = HashSet<CalendarDay>()
            // Old dots are cleared first, so a change of branch does not leave marks from the
            // previous one.
            calendarView.removeDecorators()
            data!!.forEach {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                try {
                    // The parse reads only the leading date of startAt, so a trailing time does
                    // not cause an error.
                    val d = simpleDateFormat.parse(it.startAt)
                    // Mark days of the selected branch, otherwise those of the user's own branch
                    if(if (!idBranche.isNullOrEmpty()) it.branchId.toString() == idBranche else
                            (account != null && it.branchId.toString() == account!!.branchId.toString()))
                        listDaysToShowDot.add(CalendarDay.from(d))

                } catch (e: ParseException) {
                    e.printStackTrace()

                }
            }
            calendarView.addDecorators(EventDecorator(listDaysToShowDot))
        }catch (ex:Exception){

        }

    }

    /**
     * This resets the reservation lock and the spinner, reloads both class lists, and then
     * notifies the host, unless the host asked for the reload: telling it back would start the
     * host's reload of my classes again, without end while that request fails. Exceptions from the
     * host are swallowed.
     */
    fun updateClass(notifyHost: Boolean = true){
        canReserve = true
        loading.dismiss()
        // The current day and branch are reused, so the list stays on the date the user picked.
        presenter!!.getClasses(seletedDate, idBranche)
        presenterClass!!.requestClass()
        try {
            if (notifyHost) listener.onLoadDataHomeClass()
        }catch (ex:Exception){

        }
    }

    override fun showMessage(message: String) {
        canReserve = true
        loading.dismiss()
        linearLayoutMain?.showSnackMessage(message)
    }

    override fun showInvalidSession() {
    }

    // A null company clears the branch filter; the list and the dots are both recomputed for the
    // new branch.
    fun filter(company: Company?) {
        if(company!= null) {
            idBranche = company.id.toString()
        } else{
            idBranche = null
        }
        presenter!!.getClasses(seletedDate, idBranche)
        setCalendar()
    }

    override fun loadClasses(classes: ClasseResponse?) {
        classesResponse = classes
        // Online mode only lists online and on-demand classes
        if(Settings.isOnline()){
            // Classes of other types are dropped before they reach the adapter.
            val list = classes!!.classes.filter {
                it.classType == "online" || it.classType == "ondemand"
            }
            classes.setClasses(list)
            classesResponse!!.setClasses(list)
        }
        loadData(classes!!.classes)
    }

    fun loadData(classes: List<Classe>) {
        try {
            // The adapter is skipped when the fragment is detached; a null account throws and is
            // caught, leaving the old adapter in place.
            classAdapter = context?.applicationContext?.let {
                ClassAdapterV2(classes, this, account!!.id, it)
            }
            view?.findViewById<RecyclerView>(R.id.rvLessons)?.adapter = classAdapter
        } catch (ex: NullPointerException){

        }

    }

    override fun hideProgress() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing = false
    }

    override fun showProgress() {
        try {
            // Called from presenter callbacks that may arrive after the view is destroyed, hence
            // the catch.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = true
        }catch (ex:Exception){}
    }

    private fun setupRefreshLayout() {
       requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
       // A pull refreshes only the day's classes, not the user's own classes or the dots.
       requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener { presenter!!.getClasses(seletedDate,idBranche) }
       requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))

    }

    override fun onItem(classe: Classe?, isDescription: Boolean, isReserved:Boolean) {
        // A full class that is tapped outside its description joins the waiting list, unless the
        // user already holds it.
        if (classe?.availableCapacity!! <= 0 && !isDescription) {
            if (!isReserved)
                fnAddClass(classe)
            return
        }

        // Classes whose category requires a reference always open the detail screen instead of
        // reserving directly.
        if (isDescription || classe.fitnessClassesCategory!!.isRequireRef){
            showItem(classe)
        } else{
            if (!isReserved)
                fnAddClass(classe)
        }
    }

    private fun fnAddClass(it: Classe) {
        // The spinner shows even when the lock blocks the request; a later reply or updateClass
        // dismisses it.
        loading.show()
        if (canReserve){
            canReserve = false
            if(it.availableCapacity > 0){
                // A class with seats is requested directly, otherwise it goes to the waiting list.
                presenterBike.onRequestBike(it.id.toString(),  "",false)
            } else {
                if(it.availableCapacity <= 0)
                    presenterBike.onWaitingList(it.id.toString(), "")
            }
        }
    }

    private fun showItem(classe: Classe) {
        val context: Context = requireActivity()
        val intent = Intent(context, SppiningActivityV2::class.java)
        intent.putExtra("data", classe)
        // The account must be loaded, or this throws.
        intent.putExtra("idUser", account!!.id)
        context.startActivity(intent)

    }

    override fun onAccept(classId: String?, startAt: String?) {
       loading.dismiss()
        // Reloads after the lesson dialog is accepted and notifies the host.
        updateClass()
    }

    interface OnLoadDataHomeClass{
        fun onLoadDataHomeClass()
    }
}

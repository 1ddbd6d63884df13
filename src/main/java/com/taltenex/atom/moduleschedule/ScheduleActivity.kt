/*
 * Shows the scheduled sessions of the class named by the "class" extra on a calendar, listing
 * those of the selected day. onCreate asks the presenter for the schedule; loadScheduler keeps the
 * full list, marks every day that has a session and lists today's. Changing the date filters that
 * kept list again. Tapping an item either opens another activity or opens an enrolment dialog, and
 * a successful enrolment closes the screen.
 */
package com.taltenex.atom.moduleschedule

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.taltenex.atom.Atom
import com.taltenex.atom.R
import com.taltenex.atom.adapter.SchedulerAdapter
import com.taltenex.atom.bike.BikeActivity
import com.taltenex.atom.model.scheduler.Scheduler
import com.taltenex.atom.moduleaddclass.AddLessonDialog
import com.taltenex.atom.modulesppining.SppiningActivity
import com.taltenex.atom.wod.EventDecorator
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ScheduleActivity : AppCompatActivity(), SchedulerContract.View, SchedulerAdapter.OnItemClickListener, AddLessonDialog.OnAcceptListener {

    /**
     * Holds the full schedule from the last loadScheduler call; the date listener filters this
     * list, so it is empty until data arrives.
     */
    private var data: List<Scheduler> = ArrayList()
    private var calView: MaterialCalendarView? = null
    private var adapter : SchedulerAdapter? = null
    private var presenter: SchedulerPresenter? = null
    private var dialog : AddLessonDialog? = null
    /**
     * Formats the date label above the list; it uses the device's default locale.
     */
    private val df2 = SimpleDateFormat("EEE, d MMM yyyy")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_scheduler)
        calView = findViewById(com.taltenex.atom.radstudio.R.id.calendarView)
        findViewById<MaterialCalendarView>(R.id.calendarView).setTopbarVisible(true)
        initCalendar()
        val model: SchedulerModel = SchedulerModel()
        presenter = SchedulerPresenter(this, model)
        // The activity needs a "class" extra; with no extras bundle the double-bang throws and
        // onCreate fails.
        presenter!!.requestSchedulers(intent.extras!!.getString("class"))
        findViewById<TextView>(R.id.scheduler_title).text = intent.extras!!.getString("class")
        // Keeps items whose startAt, parsed as "dd-MM-yyyy HH:mm", falls on the selected day,
        // comparing both dates as "dd-MM-yyyy" strings. Any item whose startAt does not parse is
        // logged and left out.
        findViewById<MaterialCalendarView>(R.id.calendarView).setOnDateChangedListener { widget, date, selected ->
            val dateContent = findViewById<TextView>(R.id.txtCurrentDate)
            dateContent.text = df2.format(date.date)
            val newData : MutableList<Scheduler> = ArrayList()
            for(item in data){
                val sdf2 = SimpleDateFormat("dd-MM-yyyy HH:mm")
                val sdf3 = SimpleDateFormat("dd-MM-yyyy")
                try {
                    val sdf = sdf3.format(date.date)
                    if(sdf == sdf3.format(sdf2.parse(item.startAt)) ){
                        newData.add(item)
                    }
                }catch (e: ParseException){
                    e.printStackTrace()
                }

            }
            // A new adapter is built on each selection rather than updating the old one.
            adapter = SchedulerAdapter(newData, this)
            val recycler = findViewById<RecyclerView?>(R.id.rvScheduler)
            recycler?.adapter = adapter
        }
    }

    /**
     * Selects today on the calendar and sets the label, so both show today before any data has
     * loaded.
     */
    fun initCalendar() {
        val currentCalendar: Calendar = Calendar.getInstance()
        if (calView != null) calView!!.setDateSelected(currentCalendar.time, true)
        val dateContent = findViewById<TextView>(R.id.txtCurrentDate)
        dateContent.text = df2.format(Date())
    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun showMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Uses the same day-string comparison as the date listener but against today. It also collects
     * the day of every parsable session so the decorator can mark those days.
     */
    override fun loadScheduler(data: MutableList<Scheduler>?) {
        // A null list throws here before anything is shown.
        this.data = data!!
        val currentCalendar = Calendar.getInstance().time
        val newData : MutableList<Scheduler> = ArrayList()
        val dates = HashSet<CalendarDay>()
        for(item in data){
            val sdf2 = SimpleDateFormat("dd-MM-yyyy HH:mm")
            val sdf3 = SimpleDateFormat("dd-MM-yyyy")
            try {
                if(sdf3.format(currentCalendar) == sdf3.format(sdf2.parse(item.startAt)) ){
                    newData.add(item)
                }
                dates.add(CalendarDay.from( sdf2.parse(item.startAt)))
            }catch (e: ParseException){
                e.printStackTrace()
            }

        }
        val oneDayDecorator = EventDecorator(dates)
        // addDecorators adds to the existing ones, so each call to this method puts on one more
        // decorator.
        findViewById<MaterialCalendarView>(R.id.calendarView).addDecorators(oneDayDecorator)
        adapter = SchedulerAdapter(newData, this)
        val recycler = findViewById<RecyclerView>(R.id.rvScheduler)
        recycler.adapter = adapter
    }

    /**
     * Runs after a successful enrolment: toast, close the dialog if one is open, then leave the
     * screen.
     */
    override fun redirectMyLessons() {
        showMessage(getString(R.string.msg_succes_inscription))
        dialog?.dismiss()
        finish()
    }

    override fun showInvalidSession() {
    }

    override fun errorInscription(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * The package-name check comes first, so in that build every item opens BikeActivity whatever
     * its category. Otherwise "Spinning" items open SppiningActivity and any other item opens the
     * enrolment dialog.
     */
    override fun onItem(data: Scheduler?) {

        if(Atom.getAppContext().packageName == "com.taltenex.atom.becycle") {
            val intent = Intent(this, BikeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("class", this.intent.extras!!.getString("class"))
            intent.putExtra("data", data)
            intent.putExtra("coach", data?.coach?.name)
            intent.putParcelableArrayListExtra("assist", data?.assistants as ArrayList<out Parcelable>)
            startActivity(intent)
            // The schedule screen closes once the next activity starts.
            finish()
        }else if(data?.category =="Spinning"){
            val intent = Intent(this, SppiningActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("class", this.intent.extras!!.getString("class"))
            intent.putExtra("data", data)
            intent.putExtra("coach", data?.coach?.name)
            intent.putParcelableArrayListExtra("assist", data?.assistants as ArrayList<out Parcelable>)

            startActivity(intent)
            finish()
        }else {
            // Kept in a field so redirectMyLessons can dismiss it after a successful enrolment.
            dialog = AddLessonDialog(this, this, data, data?.title)
            dialog!!.show()
        }
    }
    /**
     * Returns milliseconds from now until date, not hours; the value is negative for a past date.
     */
    private fun getHourDifference(date: Date): Long {
        //milliseconds
        val different: Long = date.time - Date().time
        return different
    }

    override fun onAccept(classId: String?, startAt: String?) {
        try {
            // Only classId is passed on, and startAt is not used. Exceptions from the request are
            // discarded here.
            presenter!!.requestInscription(classId)
        }catch (e : Exception){

        }
    }
}

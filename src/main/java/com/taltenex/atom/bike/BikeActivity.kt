/*
 * Shows one class's details and two grids of bikes, and books the bike the user picks. onCreate
 * reads the Scheduler and the assistant list from the intent extras, fills both grids from that
 * list and wires their clicks. A click stores a bike number in bike and opens a yes/no dialog. Yes
 * calls fnAddClass, which hands the class id and bike number to BikePresenter. The presenter
 * answers through the BikeContract.View callbacks below, and succesBike closes the screen.
 */
package com.taltenex.atom.bike

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.taltenex.atom.R
import com.taltenex.atom.adapter.BikeAdapter
import com.taltenex.atom.adapter.BikeAdapter2
import com.taltenex.atom.model.scheduler.Assistant
import com.taltenex.atom.model.scheduler.Scheduler
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

// Views of the layout, looked up by the names the synthetic import gave them.
private val android.app.Activity.toolbar_title get() = findViewById<android.widget.TextView>(R.id.toolbar_title)
/**
 * Each access calls findViewById again, so nothing is cached between uses.
 */
private val android.app.Activity.toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
private val android.app.Activity.appbar get() = findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.appbar)
private val android.app.Activity.gvBikes get() = findViewById<android.widget.GridView>(R.id.gvBikes)
private val android.app.Activity.gvBikes2 get() = findViewById<android.widget.GridView>(R.id.gvBikes2)
private val android.app.Activity.txtDate get() = findViewById<android.widget.TextView>(R.id.txtDate)
private val android.app.Activity.txtDescription get() = findViewById<android.widget.TextView>(R.id.txtDescription)
private val android.app.Activity.txtInstructor get() = findViewById<android.widget.TextView>(R.id.txtInstructor)
private val android.app.Activity.txtName get() = findViewById<android.widget.TextView>(R.id.txtName)
private val android.app.Activity.txtQuantity get() = findViewById<android.widget.TextView>(R.id.txtQuantity)

class BikeActivity : AppCompatActivity(), BikeContract.View {

    var adapter: BikeAdapter? = null
    var adapter2: BikeAdapter2? = null
    // Assigned at the start of onCreate; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var  data :Scheduler
    lateinit var  presenter :BikeContract.Presenter
    // "0" means no bike is chosen yet, and fnAddClass sends nothing while it holds this value.
    var bike :String ="0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bike)

        initToolbar()
        // The extras "data" and "assist" are required: if either is missing, the !! throws and the
        // screen fails to open.
        data = intent.extras!!.getParcelable<Scheduler>("data")!!
        var assist1 =intent.extras!!.getParcelableArrayList<Assistant>("assist")!!
        // Both adapters get the same assistant list and the same count argument.
        adapter = BikeAdapter(this@BikeActivity, assist1, 8)
        gvBikes.adapter = adapter
        adapter2 = BikeAdapter2(this@BikeActivity, assist1, 8)
        gvBikes2.adapter = adapter2

        txtName.text = intent.extras!!.getString("class")
        txtDescription.text = Html.fromHtml(  data.description)
        txtInstructor.text = intent.extras!!.getString("coach")
        txtQuantity.text ="${data.availableCapacity}"

        // The three formats use the default locale, so day and month names follow the device
        // language; input must look like dd-MM-yyyy HH:mm.
        val inputFormat = SimpleDateFormat("dd-MM-yyyy HH:mm")
        val outputFormatH = SimpleDateFormat("HH:mm")
        val outputFormat = SimpleDateFormat("EEE, d MMM yyyy")

        // If startAt or endAt doesn't parse, only the date line is skipped and txtDate keeps its
        // layout text; the rest of onCreate still runs.
        try {
            val date_start = inputFormat.parse(data!!.startAt)
            val date_finish = inputFormat.parse(data!!.endAt)

            val time_start = outputFormatH.format(date_start)
            val time_finish = outputFormatH.format(date_finish)

            // For example, a start at 18:30 and an end at 19:15 on the same day give the weekday
            // and date followed by "18:30-19:15".
            txtDate.text ="${outputFormat.format(date_start)} ${time_start}-${time_finish}"


        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Must be set before any grid click can reach fnAddClass, which uses it.
        presenter = BikePresenter(this)
        // First grid shows bikes 8 down to 1; a tag of 0 marks a bike that can't be picked
        gvBikes.setOnItemClickListener { adapterView, view, i, l ->
            if(view.tag==0){
                return@setOnItemClickListener
            }
            // Position 0 gives "8" and position 7 gives "1".
            bike = (8-i).toString()
            showDialogConfirm(this@BikeActivity,"",getString(R.string.msg_confirm_bike))
        }
        // Second grid continues numbering from bike 9
        gvBikes2.setOnItemClickListener { adapterView, view, i, l ->
            if(view.tag==0){
                return@setOnItemClickListener
            }
            // Position 0 gives "9" and position 3 gives "12".
            bike = (i+9).toString()
            showDialogConfirm(this@BikeActivity,"",getString(R.string.msg_confirm_bike))
        }
    }

    // Shows the title in the custom toolbar_title view and hides the default one, and enables the
    // up arrow that onSupportNavigateUp handles.
    fun initToolbar() {
        toolbar_title.text = getString(R.string.title_add_bike_class)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        changeToolbarDesignDark()
    }
    // Gives a white toolbar with black title text and replaces the up indicator with
    // ic_back_chrono.
    fun changeToolbarDesignDark() {
        appbar.elevation = 2f
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
        toolbar_title.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
        val upArrow = resources.getDrawable(R.drawable.ic_back_chrono)
        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }
    override fun successList() {

    }

    // The presenter calls this after showing the server message for a successful booking, so the
    // screen closes on success.
    override fun succesBike() {

            finish()

    }

    // The presenter passes the message field of a successful response.
    override fun showMessage(message: String) {
        Toast.makeText(this@BikeActivity,message,Toast.LENGTH_LONG).show()
    }

    override fun errorMessge(message: String) {


    }

    // Returns the gap in milliseconds, not hours: positive for a future date, negative for a past
    // one, about 3600000 for a date one hour ahead.
    fun getHourDifference(date: Date): Long {
        val dateNow = (Date()).time
        val needDate = date.time
        return needDate-dateNow
    }

    fun showDialogConfirm(activity: Activity, title: String?, message: CharSequence) {
        val builder = AlertDialog.Builder(activity)
        // Callers here pass "", which is not null, so an empty title is still set.
        if (title != null) builder.setTitle(title)

        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.lbl_yes)) { dialog, which ->
            dialog.dismiss()
            fnAddClass()
        }
        // No only closes the dialog, and bike keeps the last tapped number.
        builder.setNegativeButton(getString(R.string.lbl_no), null)
        builder.show()
    }
    // Sends the class id and the chosen bike number with isList false, the booking request rather
    // than the waiting list.
    fun fnAddClass(){
        if(bike=="0"){
            return
        }
        presenter.onRequestBike(data.id.toString(), bike,false)
    }
    override fun showProgress() {
    }

    override fun hideProgress() {

    }

    override fun showInvalidSession() {

    }

    // Uses the normal back behaviour, and returning true marks the up press as handled.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}

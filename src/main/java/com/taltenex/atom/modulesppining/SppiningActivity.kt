/*
 * Shows one scheduled class with a grid of bikes and lets the user book a bike in it. onCreate
 * reads a Scheduler, an Assistant list and the class and coach names from the intent extras, fills
 * the text views and binds the grid through SppiningAdapter. Tapping a selectable cell stores its
 * one-based number in bike and opens a yes/no dialog; yes calls fnAddClass, which sends the
 * scheduler id and that number to the presenter. The presenter answers through the
 * BikeContract.View callbacks, where succesBike shows a toast and closes the screen and
 * showMessage shows a snack message.
 */
package com.taltenex.atom.modulesppining

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.taltenex.atom.R
import com.taltenex.atom.adapter.SppiningAdapter
import com.taltenex.atom.bike.BikeContract
import com.taltenex.atom.bike.BikePresenter
import com.taltenex.atom.model.scheduler.Assistant
import com.taltenex.atom.model.scheduler.Scheduler
import com.taltenex.atom.util.showSnackMessage
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

// Views of the layout, looked up by the names the synthetic import gave them.
private val android.app.Activity.gvBikes get() = findViewById<android.widget.GridView>(R.id.gvBikes)
private val android.app.Activity.txtDate get() = findViewById<android.widget.TextView>(R.id.txtDate)
private val android.app.Activity.txtDescription get() = findViewById<android.widget.TextView>(R.id.txtDescription)
private val android.app.Activity.txtInstructor get() = findViewById<android.widget.TextView>(R.id.txtInstructor)
private val android.app.Activity.txtName get() = findViewById<android.widget.TextView>(R.id.txtName)
private val android.app.Activity.txtQuantity get() = findViewById<android.widget.TextView>(R.id.txtQuantity)

class SppiningActivity : AppCompatActivity(), BikeContract.View {
    lateinit var data: Scheduler
    var adapter: SppiningAdapter? = null
    lateinit var presenter: BikeContract.Presenter
    // Holds the number of the last tapped bike as a string; the dialog only opens after a tap has
    // set it.
    var bike = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sppining)
        initToolbar()

        // Each extra is read with !!, so starting this screen without the data parcel or the
        // assist list, or with a null capacity, throws at once.
        data = intent.extras!!.getParcelable("data")!!

        val assist = intent.extras!!.getParcelableArrayList<Assistant>("assist")!!
        adapter = SppiningAdapter(this,assist,data.capacity!!)
        gvBikes.adapter = adapter

        txtName.text = intent.extras!!.getString("class")
        // Html.fromHtml renders any markup in the description instead of showing the tags.
        txtDescription.text = Html.fromHtml(data.description)

        txtInstructor.text = intent.extras!!.getString("coach")
        txtQuantity.text = data.availableCapacity.toString()

        // Dates arrive as day-month-year with 24-hour time; a start at 07:00 and an end at 08:00
        // on the same day give the weekday, day, month and year followed by "07:00-08:00".
        val sourceFormat = SimpleDateFormat("dd-MM-yyyy HH:mm")
        val sourceFormatHour = SimpleDateFormat("HH:mm")
        val afterTime = SimpleDateFormat("EEE, d MMM yyyy")
        try {
            val d = sourceFormat.parse(data.startAt)
            val de = sourceFormat.parse(data.endAt)
            txtDate.text = afterTime.format(d)+" "+sourceFormatHour.format(d)+"-"+sourceFormatHour.format(de)
        } catch (e: ParseException) {
            // If either string fails to parse, txtDate keeps its layout text and the error is only
            // printed.
            e.printStackTrace()
        }
        presenter = BikePresenter(this)


        gvBikes.setOnItemClickListener { _, v, position, _ ->
            // Items tagged 0 can't be selected
            if (v.tag==0) return@setOnItemClickListener
            // Grid positions are zero-based and bike numbers one-based, so position 0 becomes "1".
            bike = (position+1).toString()
            // An empty title is not null, so setTitle is still called with it.
            showDialogConfirm(this, "", getString(R.string.msg_confirm_bike))
        }
    }

    fun initToolbar() {
        // Uses a custom title TextView and turns off the action bar's own title; this needs
        // setContentView to have run first.
        val title: TextView = findViewById<View>(R.id.toolbar_title) as TextView
        title.text = getString(R.string.title_add_bike_class)
        val toolbar: Toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        this.setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        changeToolbarDesignDark()
    }

    // Runs after setSupportActionBar, so supportActionBar exists when the back arrow drawable is
    // set.
    fun changeToolbarDesignDark() {
        val appbar = findViewById<AppBarLayout>(R.id.appbar)
        appbar.elevation = 2f
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
        val title = findViewById<TextView>(R.id.toolbar_title)
        title.setTextColor(ContextCompat.getColor(this, R.color.black))
        val upArrow = resources.getDrawable(R.drawable.ic_back_chrono)
        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }

    // Makes the toolbar's up arrow behave like the back button.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun showInvalidSession() {

    }

    override fun successList() {

    }

    override fun succesBike() {
        Toast.makeText(this, getString(R.string.msg_succes_add_sppining), Toast.LENGTH_LONG).show()
        finish()
    }

    override fun errorMessge(message: String) {

    }

    // The snack message is attached to the main_sppining layout; if that view is missing, nothing
    // is shown.
    override fun showMessage(message: String) {
        val snack = findViewById<LinearLayout>(R.id.main_sppining)
        snack?.apply {
            showSnackMessage(message)
        }
    }

    // Returns date minus now in milliseconds, positive when date lies in the future.
    fun getHourDifference(date: Date): Long {
        val now = Date()
        val difference: Long = date.time - now.time
        return difference
    }

    fun showDialogConfirm(activity: Activity, title: String?, message: CharSequence) {
        val builder = AlertDialog.Builder(activity)
        if (title != null) builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.lbl_yes)) {
                dialogInterface, _ ->
            dialogInterface.dismiss()
            fnAddClass()
        }
        builder.setNegativeButton(getString(R.string.lbl_no), null)
        builder.show()
    }

    // Reached from the dialog's yes button; the result comes back through succesBike or
    // showMessage.
    fun fnAddClass(){
        presenter.onRequestBike(data.id.toString(), bike, false)
    }
}

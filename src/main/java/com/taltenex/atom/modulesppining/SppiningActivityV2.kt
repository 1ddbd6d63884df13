/*
 * Shows one fitness class passed in the launching intent and lets the current user reserve a place
 * in it or join its waiting list. onCreate reads the class and user id, then fills the toolbar,
 * the seat image or grid, the assistant avatars, the HTML description, the schedule and the place
 * spinner. It styles the two accept buttons from the user's enrollment and the free capacity. Both
 * buttons call fnAddClass, which hands the request to the presenter. The presenter reports back
 * through the BikeContract.View callbacks, which close the progress dialog and either finish the
 * screen or re-enable booking.
 */
package com.taltenex.atom.modulesppining

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.squareup.picasso.Picasso
import com.taltenex.atom.BuildConfig
import com.taltenex.atom.R
import com.taltenex.atom.adapter.SpiningAdapterV2
import com.taltenex.atom.bike.BikeContract
import com.taltenex.atom.bike.BikePresenter
import com.taltenex.atom.model.classe.Assistant
import com.taltenex.atom.model.classe.Classe
import com.taltenex.atom.model.classe.FitnessClassesCategory
import com.taltenex.atom.util.showSnackMessage

import de.hdodenhof.circleimageview.CircleImageView

import dmax.dialog.SpotsDialog

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Serves as the view side of the bike contract, so the presenter created in onCreate calls back
 * into the overrides below.
 */
class SppiningActivityV2 : AppCompatActivity(), BikeContract.View {

    /**
     * Set from the "data" extra at the start of onCreate; every later helper reads it, so nothing
     * may touch it before that line runs.
     */
    lateinit var data: Classe
    /**
     * Reads the "idUser" extra, which getInt gives as 0 when the key is missing; it is matched
     * against assistant and waiting-list ids.
     */
    private var idUser = 0
    lateinit var dialog: AlertDialog
    var adapter: SpiningAdapterV2? = null
    lateinit var presenter: BikeContract.Presenter
    private var spAdapter: ArrayAdapter<*>? = null
    /**
     * Blocks repeated submissions: fnAddClass clears it before calling the presenter, changeColor
     * clears it when the user already holds a place or waits in the list, and the two message
     * callbacks set it again.
     */
    private var canReserve: Boolean = true
    var bike:String = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sppining_v2)
        // The extras bundle is forced non-null here, so starting this screen without extras
        // throws.
        data = intent.extras!!.getParcelable<Classe>("data") as Classe
        idUser = intent.extras!!.getInt("idUser")
        initToolbar()
        setImage()


        // When the category requires a place reference, the user must pick a seat from the spinner
        // and press the spinner's button. Otherwise the spinner, its button, the seat image and
        // the place row are hidden, and only the plain accept button stays.
        val category : FitnessClassesCategory  = data.fitnessClassesCategory!!

        if(category.isRequireRef){
            findViewById<Button>(R.id.buttonAccept).visibility = View.GONE
            findViewById<ImageView>(R.id.imageViewGym).visibility = View.VISIBLE
        }else{
            findViewById<Spinner>(R.id.spPlace).visibility = View.GONE
            findViewById<Button>(R.id.buttonAcceptOk).visibility = View.GONE
            findViewById<ImageView>(R.id.imageViewGym).visibility = View.GONE
            findViewById<LinearLayout>(R.id.linearLayout3).visibility = View.GONE
        }

        // Must run after setContentView and after data is set, because it fills views from
        // data.assistants.
        setAssistants()
        // Links that contain "android_asset" load inside the WebView. Any other link goes to an
        // outside app through ACTION_VIEW, and the method still returns true, so the WebView never
        // moves away from the description, even when no app can take the link.
        findViewById<WebView>(R.id.webViewDescription).setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.contains("android_asset")) {
                    return false
                }
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    startActivity(i)
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }
        })
        // JavaScript is enabled and the layout is a single column with a 16 minimum and default
        // font size, so the class description reads as one narrow column.
        val webSettings: WebSettings = findViewById<WebView>(R.id.webViewDescription).getSettings()
        webSettings.setMinimumFontSize(16)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setJavaScriptEnabled(true)
        webSettings.setDefaultFontSize(16)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)

        try {
            // The base URL and history URL are empty strings, so the description is loaded as
            // inline HTML; any exception is swallowed and the view stays blank.
            findViewById<WebView>(R.id.webViewDescription).loadDataWithBaseURL("", data.description, "text/html; charset=utf-8", "UTF-8", "")
        } catch (ex: Exception) {

        }

        // Built before loadSpinner wires the button listeners and before the presenter exists,
        // because fnAddClass shows this dialog and every presenter callback dismisses it.
        dialog = SpotsDialog.Builder().setContext(this).build()
        findViewById<TextView>(R.id.txtInstructor).text = data.coach.name
        findViewById<TextView>(R.id.txtQuantity).text = data.availableCapacity.toString()
        loadSpinner()
        // Start and end times arrive as day-month-year plus 24-hour time. A start of 18:30 and an
        // end of 19:15 fill txtHour with "18:30-19:15".
        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm")
        val timeFormat = SimpleDateFormat("HH:mm")
        val formatDateHeader = SimpleDateFormat("EEE, d MMM yyyy")
        var startAt: Date? = null
        var endAt: Date? = null
        try {
            // If either time fails to parse, the stack trace is printed and both date and hour
            // views keep their layout text.
            startAt = simpleDateFormat.parse(data.startAt)
            endAt = simpleDateFormat.parse(data.endAt)
            findViewById<TextView>(R.id.txtDate).text = formatDateHeader.format(startAt)
            findViewById<TextView>(R.id.txtHour).text = "${timeFormat.format(startAt)}-${timeFormat.format(endAt)}"
        } catch (e: ParseException) {
            e.printStackTrace()
        }


        // Created last. Button clicks reach fnAddClass only after onCreate returns, so the
        // lateinit presenter is set by then.
        presenter = BikePresenter(this)
    }

    /**
     * Picks between two seat displays: a grid of bikes when the category has no image URL, or a
     * remote vector image otherwise.
     */
    private fun setImage() {
        if(data.fitnessClassesCategory.imageUrl == null || data.fitnessClassesCategory.imageUrl.isEmpty()){
            // The adapter gets the assistant list and the total capacity. The grid container is
            // shown at first and then hidden again when the category needs no place reference.
            adapter = SpiningAdapterV2(this, data.assistants, data.capacity)
            findViewById<GridView>(R.id.gvBikes).setAdapter(adapter)
            findViewById<ConstraintLayout>(R.id.containerImage).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.containerGrid).visibility = View.VISIBLE
            if(!data.fitnessClassesCategory!!.isRequireRef){
                findViewById<ConstraintLayout>(R.id.containerGrid).visibility = View.GONE
            }
        }else{
            findViewById<ConstraintLayout>(R.id.containerGrid).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.containerImage).visibility = View.VISIBLE
            // The image path is appended to a fixed remote base. onCreate later hides imageViewGym
            // when no reference is required, so the image shows only for classes that require a
            // seat.
            val imageUri : Uri = Uri.parse("https://s3.amazonaws.com/example-images/"+data.fitnessClassesCategory.imageUrl)

            GlideToVectorYou.justLoadImage(this, imageUri, findViewById<ImageView>(R.id.imageViewGym))
        }
    }

    /**
     * Fills the place spinner with free seat numbers and sets each button's look for the user's
     * state; when the user already holds a place, it shows that place instead of the picker.
     */
    @SuppressLint("WrongConstant")
    private fun loadSpinner() {
        val places: MutableList<String> = ArrayList()

        // The first entry is a prompt label. fnAddClass compares the selected text against this
        // same string to tell that no seat was chosen.
        places.add(getText(R.string.select_your_place).toString())

        // Lists seats 1 to capacity that no assistant holds. With capacity 4 and one assistant on
        // ref "2", the spinner holds the prompt, "1", "3" and "4".
        for (i in 1..data.capacity) {
            if(inClass(data.assistants, i)){
                places.add(i.toString())
            }
        }

        spAdapter = ArrayAdapter<Any?>(this, R.layout.item_spinner_gray, places as List<Any?>)
        findViewById<Spinner>(R.id.spPlace).adapter = spAdapter
        // Both buttons get the same state: positive free capacity means reserve, zero means
        // waiting list, and -1 means the user is already enrolled.
        changeColor(findViewById<Button>(R.id.buttonAccept), isInCLass(data), data)
        changeColor(findViewById<Button>(R.id.buttonAcceptOk), isInCLass(data), data)

        // A non-empty ref means the user already has a seat. Every "$" in the place_class string
        // is replaced by it, so "Place $" with ref "3" reads "Place 3", and the picker and both
        // buttons are hidden.
        if(placeInClass(data) != ""){
            findViewById<TextView>(R.id.textViewPlace).text = getString(R.string.place_class).replace("$", placeInClass(data))
            findViewById<LinearLayout>(R.id.linearLayout3).visibility = View.VISIBLE
            findViewById<Spinner>(R.id.spPlace).visibility = View.GONE
            findViewById<Button>(R.id.buttonAcceptOk).visibility = View.GONE
            findViewById<Button>(R.id.buttonAccept).visibility = View.GONE
        }

        // Both buttons share fnAddClass, which checks the category itself to decide whether a seat
        // number is sent.
        findViewById<Button>(R.id.buttonAccept).setOnClickListener { fnAddClass() }
        findViewById<Button>(R.id.buttonAcceptOk).setOnClickListener { fnAddClass() }
    }

    @SuppressLint("WrongConstant")
    private fun setAssistants() {
        // Builds the assistants label: the first name alone, or the first two names plus the
        // "more" label when there are two or more.
        var strAssists: StringBuilder = StringBuilder()

        // Index 0 sets the label text. Index 1 appends ", name" plus the "more" label. Indexes 1
        // to 4 only add avatars, and only when an avatar URL is present. Index 5 shows the count of
        // the rest. For example, 8 assistants gives "3+" (8 - 5). Assistants after index 5 add
        // nothing.
        for ((index, assist) in data.assistants.withIndex()) {
            when (index) {
                0 -> {
                    if(assist.avatarUrl != null && assist.avatarUrl != "")
                        {
                        Picasso.get()
                                .load(assist.avatarUrl)
                                .into(findViewById<CircleImageView>(R.id.imgAvatar1))

                        findViewById<CircleImageView>(R.id.imgAvatar1).visibility = View.VISIBLE
                    }


                    strAssists.append(assist.name)
                }
                1 -> {
                    if(assist.avatarUrl != null && assist.avatarUrl != "")
                    {
                        Picasso.get()
                                .load(assist.avatarUrl)
                                .into(findViewById<CircleImageView>(R.id.imgAvatar2))
                        findViewById<CircleImageView>(R.id.imgAvatar2).visibility = View.VISIBLE
                    }

                    strAssists.append(String.format(", %s %s", assist.name, getString(R.string.lbl_more_assist)))
                }
                2 -> {
                    if(assist.avatarUrl != null && assist.avatarUrl != "")
                               {
                        Picasso.get()
                                .load(assist.avatarUrl)
                                .into(findViewById<CircleImageView>(R.id.imgAvatar3))
                        findViewById<CircleImageView>(R.id.imgAvatar3).visibility = View.VISIBLE
                   }
                }
                3 -> {
                    if(assist.avatarUrl != null && assist.avatarUrl != "")
                    {
                        Picasso.get()
                                .load(assist.avatarUrl)
                                .into(findViewById<CircleImageView>(R.id.imgAvatar4))
                        findViewById<CircleImageView>(R.id.imgAvatar4).visibility = View.VISIBLE
                }}
                4 -> {
                    if(assist.avatarUrl != null && assist.avatarUrl != "")
                    {
                        Picasso.get()
                                .load(assist.avatarUrl)
                                .into(findViewById<CircleImageView>(R.id.imgAvatar5))
                        findViewById<CircleImageView>(R.id.imgAvatar5).visibility = View.VISIBLE
                    }
                }
                5 -> {
                    findViewById<TextView>(R.id.txtNumAssit).visibility = View.VISIBLE
                    // With index fixed at 5, this shows how many assistants are not among the
                    // first five.
                    findViewById<TextView>(R.id.txtNumAssit).text = String.format("%d+", data.assistants.size.minus(index))
                }
            }
        }

        // The row is made visible even with no assistants; the label is then empty and all avatars
        // keep their layout visibility.
        findViewById<LinearLayout>(R.id.linearLayoutAssistants).visibility = View.VISIBLE
        findViewById<TextView>(R.id.txtAssistans).text = strAssists
    }

    /**
     * Returns true when no assistant's place ref equals the given seat number, compared as text.
     */
    private fun inClass(data_: List<Assistant>, position: Int): Boolean
    {
        var posi:Int = position
        // The full/free test reads the activity's class, not the passed list. With no free
        // capacity, each assistant is compared against "-1" instead of the seat number.
        if(data.availableCapacity <= 0){
            posi = -1
        }

        for (assist in data_) {
            if(assist.memberFitnessClass.ref == posi.toString()){
                return false
            }
        }
        return true
    }

    /**
     * Returns -1 when the user is among the assistants, or else the class's free capacity;
     * changeColor reads the sign of this value.
     */
    private fun isInCLass(classe: Classe): Int
    {
        for (assist in classe.assistants) {
            if(assist.id == idUser){
                return -1
            }
        }
        return classe.availableCapacity
    }

    /**
     * Returns -1 when the user's id is in the waiting list, else 0.
     */
    private fun isInList(classe: Classe): Int
    {
        for (user in classe.waitingList) {
            if(user.id == idUser){
                return -1
            }
        }
        return 0
    }

    /**
     * Returns the user's place ref, or an empty string when the user is not enrolled or the ref is
     * null.
     */
    private fun placeInClass(classe: Classe): String
    {
        var place:String = ""
        for (assist in classe.assistants) {
            if(assist.id == idUser){
                // Hides the plain accept button as a side effect whenever the user is found, each
                // time this method is called.
                findViewById<Button>(R.id.buttonAccept).visibility = View.GONE
                return assist.memberFitnessClass.ref ?: ""
            }
        }
        return place
    }

    /**
     * Styles one button from the state value given by isInCLass. The button background must be a
     * GradientDrawable, because every branch casts it.
     */
    private fun changeColor(buttonAccept: Button, size: Int, classe: Classe) {

        val unwrapedDrawable = buttonAccept.background

        // Free places: the fill, stroke and text colors depend on the build's application id, and
        // a fallback palette covers all other builds.
        if (size > 0) {
            if(BuildConfig.APPLICATION_ID == "com.taltenex.atom.extremefit") {
                val wrappedDrawable = unwrapedDrawable as GradientDrawable
                wrappedDrawable.setColor(ContextCompat.getColor(this, R.color.yellow_main))
                wrappedDrawable.setStroke(2, ContextCompat.getColor(this, R.color.yellow_main))
                buttonAccept.setTextColor(ContextCompat.getColor(this, R.color.white))
            }else  if(BuildConfig.APPLICATION_ID == "com.taltenex.atom.dcompany" || BuildConfig.APPLICATION_ID == "com.taltenex.atom.rebellion"){
                val wrappedDrawable = unwrapedDrawable as GradientDrawable
                wrappedDrawable.setColor(ContextCompat.getColor(this, R.color.black))
                wrappedDrawable.setStroke(2, ContextCompat.getColor(this, R.color.black))
                buttonAccept.setTextColor(ContextCompat.getColor(this, R.color.white))
            }else  if(BuildConfig.APPLICATION_ID == "com.taltenex.atom.rider" ||
                    BuildConfig.APPLICATION_ID == "com.taltenex.atom.sevencycle" ||
                    BuildConfig.APPLICATION_ID == "com.taltenex.atom.levelup" ||
                    BuildConfig.APPLICATION_ID == "com.taltenex.atom.womansfit" ||
                    BuildConfig.APPLICATION_ID == "com.taltenex.atom.bestronger" ||
                    BuildConfig.APPLICATION_ID == "com.taltenex.atom.radstudio" ||
                    BuildConfig.APPLICATION_ID == "com.taltenex.atom.trilogia" ||
                    BuildConfig.APPLICATION_ID == "com.taltenex.atom.sprint" ||
                    BuildConfig.APPLICATION_ID == "com.taltenex.atom.rolo"){
                val wrappedDrawable = unwrapedDrawable as GradientDrawable
                wrappedDrawable.setColor(ContextCompat.getColor(this, R.color.blueRider))
                wrappedDrawable.setStroke(2, ContextCompat.getColor(this, R.color.blueRider))
                buttonAccept.setTextColor(ContextCompat.getColor(this, R.color.white))

                if(BuildConfig.APPLICATION_ID == "com.taltenex.atom.levelup" ||
                        BuildConfig.APPLICATION_ID == "com.taltenex.atom.womansfit" ||
                        BuildConfig.APPLICATION_ID == "com.taltenex.atom.bestronger" ||
                        BuildConfig.APPLICATION_ID == "com.taltenex.atom.radstudio" ||
                        BuildConfig.APPLICATION_ID == "com.taltenex.atom.rolo")
                    buttonAccept.setTextColor(ContextCompat.getColor(this, R.color.black))

            } else {
                val wrappedDrawable = unwrapedDrawable as GradientDrawable
                wrappedDrawable.setColor(ContextCompat.getColor(this, R.color.available_place))
                wrappedDrawable.setStroke(2, ContextCompat.getColor(this, R.color.available_place))
                buttonAccept.setTextColor(ContextCompat.getColor(this, R.color.place_color_text))
            }
            buttonAccept.text = getText(R.string.reserve)
            canReserve = true
        } else if(size == 0){

            // No free places: one build hides the button but keeps its layout space. All builds
            // get the waiting-list colors and label.
            if(BuildConfig.APPLICATION_ID == "com.taltenex.atom.trilogia"){
                buttonAccept.visibility = View.INVISIBLE
            }

            val wrappedDrawable = unwrapedDrawable as GradientDrawable
            wrappedDrawable.setColor(ContextCompat.getColor(this, R.color.list_place))
            wrappedDrawable.setStroke(2, ContextCompat.getColor(this, R.color.list_place))
            buttonAccept.setTextColor(ContextCompat.getColor(this, R.color.place_color_text))
            buttonAccept.text = getText(R.string.waiting_list)
            // A user already in the waiting list sees the "in waiting list" label and cannot
            // submit again.
            if(isInList(classe) == -1){
                buttonAccept.text = getText(R.string.in_waiting_list)
                canReserve = false
            }
        } else {
            // Negative value, meaning already enrolled: the button is transparent, labelled
            // reserved, blocked and removed from layout.
            val wrappedDrawable = unwrapedDrawable as GradientDrawable
            wrappedDrawable.setColor(ContextCompat.getColor(this, android.R.color.transparent))
            wrappedDrawable.setStroke(2, ContextCompat.getColor(this, android.R.color.transparent))
            buttonAccept.setTextColor(ContextCompat.getColor(this, R.color.place_color_text))
            buttonAccept.text = getText(R.string.reserved)
            canReserve = false
            buttonAccept.visibility = View.GONE
        }

    }

    /**
     * Shows the class title in the custom toolbar TextView and turns off the default title, so the
     * title does not appear twice.
     */
    private fun initToolbar() {
        findViewById<TextView>(R.id.toolbar_title).text = data.title
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        changeToolbarDesignDark()
    }

    /**
     * Gives the toolbar a white background, black title text and a custom back arrow.
     */
    private fun changeToolbarDesignDark() {
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
        findViewById<TextView>(R.id.toolbar_title).setTextColor(ContextCompat.getColor(this, R.color.black))
        val upArrow = resources.getDrawable(R.drawable.ic_back_chrono)
        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }

    /**
     * Called after a seat request succeeds: the dialog closes, a toast confirms and the screen
     * finishes.
     */
    override fun succesBike() {
        dialog.dismiss()
        Toast.makeText(this, getString(R.string.msg_succes_add_sppining), Toast.LENGTH_LONG).show()
        finish()
    }

    override fun successList() {
        dialog.dismiss()
        Toast.makeText(this, getString(R.string.msg_waiting_add), Toast.LENGTH_LONG).show()
        finish()
    }

    /**
     * The message text is not shown; only the progress dialog closes and booking is allowed again.
     */
    override fun showMessage(message: String) {
        canReserve = true
        dialog.dismiss()
    }

    /**
     * Same as showMessage, but also shows the text in a snackbar on the root layout when that view
     * exists.
     */
    override fun errorMessge(message: String) {
        canReserve = true
        dialog.dismiss()
        findViewById<ConstraintLayout>(R.id.main_sppining)?.showSnackMessage(message)
    }

    /**
     * Closes the dialog only; canReserve stays as it was.
     */
    override fun hideProgress() {
        dialog.dismiss()
    }

    /**
     * The progress dialog is shown by fnAddClass itself, so this callback has nothing to do.
     */
    override fun showProgress() {
    }

    override fun showInvalidSession() {
    }

    /**
     * Sends a seat request when the class has room, or else a waiting-list request; the seat
     * number is sent only for categories that require one.
     */
    private fun fnAddClass() {
        val spinnerText = findViewById<Spinner>(R.id.spPlace).selectedItem.toString()
        // The prompt entry is still selected on a category that needs a seat, so a snackbar asks
        // for a place and nothing is sent.
        if(data.fitnessClassesCategory!!.isRequireRef && spinnerText == getText(R.string.select_your_place).toString()) {
            findViewById<ConstraintLayout>(R.id.main_sppining)?.showSnackMessage(getText(R.string.select_your_place).toString())
            return
        }

        // Both checks read canReserve before it is cleared below, so the dialog opens only when a
        // request will follow.
        if(canReserve) dialog.show()
        if(canReserve) {
            // Cleared at once, so a second tap before a callback arrives sends nothing.
            canReserve = false
            // The seat number from the spinner is the selected text, such as "3". Without a
            // required reference an empty string is sent, and the third argument is always false.
            if(data.fitnessClassesCategory!!.isRequireRef) {
                if(data.availableCapacity > 0) {
                    if (spinnerText != getText(R.string.select_your_place).toString())
                        presenter.onRequestBike(data.id.toString(), spinnerText, false)
                } else {
                    if (data.availableCapacity <= 0 && spinnerText != getText(R.string.select_your_place).toString())
                        presenter.onWaitingList(data.id.toString(), spinnerText)
                }
            } else {
                if(data.availableCapacity > 0) {
                    presenter.onRequestBike(data.id.toString(), "", false)
                } else {
                    if(data.availableCapacity <= 0) {
                        presenter.onWaitingList(data.id.toString(), "")
                    }
                }
            }
        }
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}

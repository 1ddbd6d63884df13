/*
 * Builds the main menu screen and drives its once-a-day check-in button. onCreateView inflates the
 * tile layout and hides or swaps rows and the check-in button by the build's application id. Most
 * tiles replace the fragment in the activity's content_frame and add the change to the back stack;
 * two call dialogs on HomeActivity instead. A tap on check-in posts the stored last position. On
 * success it saves the current time in Settings, and validateTimeToCheckIn then restyles and
 * enables or disables the button according to canCheckIn's day comparison. optCheckIn is set only
 * in onCreateView, so the check-in methods need the view to exist first.
 */
package com.taltenex.atom.menu

import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.taltenex.atom.BuildConfig
import com.taltenex.atom.CreateToken
import com.taltenex.atom.R
import com.taltenex.atom.chronometer.ChronometerFragment
import com.taltenex.atom.dialog.CheckInDialog
import com.taltenex.atom.home.HomeActivity
import com.taltenex.atom.moduleclass.ClassFragment
import com.taltenex.atom.network.BaseClient
import com.taltenex.atom.nutrition.NutritionFragment
import com.taltenex.atom.pr.PrFragment
import com.taltenex.atom.profile.AccountActivity
import com.taltenex.atom.util.Settings
import com.taltenex.atom.wod.WodFragment
import com.taltenex.atom.wod.WodHomeFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MenuFragment : Fragment() {

    /* Attributes */
    private val UPDATE_INTERVAL = (2 * 1000).toLong()
    private val FASTEST_INTERVAL: Long = 2000
    lateinit var mLocation: Location

    /**
     * Assigned in onCreateView; requestCheckin and validateTimeToCheckIn read it, so calling
     * either before the view is created throws UninitializedPropertyAccessException.
     */
    lateinit var optCheckIn: Button

    /**
     * Called on an existing instance but returns a fresh fragment with an empty argument bundle;
     * the receiver's own state is not used.
     */
    fun newInstance(): MenuFragment {
        val bundle = Bundle()
        val fragment = MenuFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment would not receive onPrepareOptionsMenu.
        this.setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Expects the host activity's menu to contain optAddWod; this screen hides it every time
        // the menu is prepared.
        menu.findItem(R.id.optAddWod).isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val root = inflater.inflate(R.layout.fragment_menu, container, false)

        optCheckIn = root.findViewById(R.id.optCheckIn)

        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        if (BuildConfig.APPLICATION_ID == "com.taltenex.atom.sprint") {
            optCheckIn.visibility = View.INVISIBLE
        }
        if (BuildConfig.APPLICATION_ID == "com.taltenex.atom.tko") {
            optCheckIn.visibility = View.INVISIBLE
        }
        if (BuildConfig.APPLICATION_ID == "com.taltenex.atom.rolo") {
            optCheckIn.visibility = View.INVISIBLE
        }
        // extremefit shows the gym row instead of the crossfit row and uses the routine title;
        // other builds pick the title from Settings.isCrossfit().
        if (BuildConfig.APPLICATION_ID == "com.taltenex.atom.extremefit") {
            optCheckIn.visibility = View.INVISIBLE
            root.findViewById<TableRow>(R.id.rowCrossfit).visibility = View.GONE
            root.findViewById<TableRow>(R.id.rowGym).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.txtRoutineWods).setText(R.string.title_routine)
        } else {
            val stringResource = if (Settings.isCrossfit()) R.string.title_wods_routine else R.string.title_routine_wod
            root.findViewById<TextView>(R.id.txtRoutineWods).setText(stringResource)
        }


        // This block runs after the extremefit branch, so for these builds it overrides whatever
        // rows were shown and leaves only the online row visible.
        if (BuildConfig.APPLICATION_ID == "com.taltenex.atom.rebellion" ||
            BuildConfig.APPLICATION_ID == "com.taltenex.atom.rider" ||
            BuildConfig.APPLICATION_ID == "com.taltenex.atom.sevencycle" ||
            BuildConfig.APPLICATION_ID == "com.taltenex.atom.levelup" ||
            BuildConfig.APPLICATION_ID == "com.taltenex.atom.womansfit" ||
            BuildConfig.APPLICATION_ID == "com.taltenex.atom.bestronger" ||
            BuildConfig.APPLICATION_ID == "com.taltenex.atom.radstudio" ||
            BuildConfig.APPLICATION_ID == "com.taltenex.atom.trilogia"
        ) {
            root.findViewById<TableRow>(R.id.rowGym).visibility = View.GONE
            root.findViewById<TableRow>(R.id.rowCrossfit).visibility = View.GONE
            root.findViewById<TableRow>(R.id.rowOnLine).visibility = View.VISIBLE
        }


        // frameClass and frameOnline open the same ClassFragment with the same tag. Only the
        // Settings online flag set just before, false here and true there, tells the two paths
        // apart.
        root.findViewById<LinearLayout>(R.id.frameClass).setOnClickListener {
            Settings.setOnline(false)
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, ClassFragment(), "frag_class")
                .addToBackStack(null)
                .commit()
        }

        root.findViewById<LinearLayout>(R.id.frameNutrition).setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, NutritionFragment.newInstance(), "frag_nutrition")
                .addToBackStack(null)
                .commit()
        }

        root.findViewById<LinearLayout>(R.id.frametAccount).setOnClickListener {

            startActivity(
                Intent(activity, AccountActivity::class.java)
                    .putExtra("isProfile", true)
            )

        }

        root.findViewById<LinearLayout>(R.id.frameScore).setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, PrFragment.newInstance(), "frag_pr")
                .addToBackStack(null)
                .commit()
        }

        root.findViewById<LinearLayout>(R.id.frameTimer).setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, ChronometerFragment.newInstance(), "frag_chrono")
                .addToBackStack(null)
                .commit()
        }

        root.findViewById<LinearLayout>(R.id.frameWorkout).setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, WodHomeFragment.newInstance(), "frag_home_wod")
                .addToBackStack(null)
                .commit()
        }

        // The cast assumes a HomeActivity host and would throw ClassCastException under any other
        // activity.
        root.findViewById<LinearLayout>(R.id.frameBuy).setOnClickListener {
            (activity as HomeActivity).toDialogStore()
        }

        root.findViewById<LinearLayout>(R.id.frameOnline).setOnClickListener {
            Settings.setOnline(true)
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, ClassFragment(), "frag_class")
                .addToBackStack(null)
                .commit()
        }

        root.findViewById<LinearLayout>(R.id.frameNews).setOnClickListener {
            (activity as HomeActivity).toDialogNews()
        }


        optCheckIn.setOnClickListener {
            init()
        }

        // Sets the button's initial look and enabled state from the stored check-in time as soon
        // as the view is built.
        validateTimeToCheckIn()

        return root
    }

    fun requestCheckin() {

        // Disabling at once blocks repeat taps while the request runs; only validateTimeToCheckIn
        // turns it back on.
        optCheckIn.isEnabled = false

        CreateToken {

            // The request is built inside the block handed to CreateToken, which refresh() starts.
            // A stored last position is required, and its toString() text is sent as the JSON
            // body.
            val body = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                Settings.getLastPosition()!!.toString()
            )

            BaseClient()
                .provideApiService()
                .checkin(body)
                .enqueue(object : Callback<ResponseBody> {
                    // Retrofit delivers every HTTP status here, not only 2xx, so the check-in time
                    // is stored only when the server reports success.
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {

                        // A non-2xx reply leaves the stored time unchanged, so
                        // validateTimeToCheckIn restores the button to its state before the tap.
                        if (!response.isSuccessful) {
                            validateTimeToCheckIn()
                            return
                        }

                        // The time is saved before validating. canCheckIn then compares today with
                        // today, finds it not earlier, and disables the button until the next
                        // calendar day.
                        Settings.setTimeCheckIn(Date())
                        Settings.setLockCheckIn(false)
                        validateTimeToCheckIn()

                        // Confirming the dialog opens the WOD calendar through openCalendar.
                        CheckInDialog(
                            activity
                        ) { openCalendar() }.show()

                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        validateTimeToCheckIn()
                        // The toast is shown only while the fragment still has a context, since
                        // the reply may arrive after it was detached.
                        context?.let { Toast.makeText(it, t.localizedMessage ?: t.toString(), Toast.LENGTH_SHORT).show() }
                    }
                })
        }.refresh()
    }

    //region Override methods
    override fun onResume() {
        // The menu screen makes the host app bar transparent and blanks its title each time it
        // resumes.
        super.onResume()
        (activity as HomeActivity).appbar.setBackgroundResource(android.R.color.transparent)
        (activity as HomeActivity).changeTitleWindow(getText(R.string.empty).toString())
    }

    //endregion Override methods

    internal fun validateTimeToCheckIn() {

        // When allowed, the button is styled active, enabled, and the lock flag is set true;
        // otherwise it is greyed, disabled, and the lock is cleared.
        if (canCheckIn()) {

            // These builds use white text when active and gray when inactive; all others use black
            // and white.
            if (BuildConfig.APPLICATION_ID == "com.taltenex.atom.tko" ||
                BuildConfig.APPLICATION_ID == "com.taltenex.judasteponefit" ||
                BuildConfig.APPLICATION_ID == "com.taltenex.atom.extremefit"
            ) {
                optCheckIn.setTextColor(Color.WHITE)
            } else {
                optCheckIn.setTextColor(Color.BLACK)
            }

            optCheckIn.setBackgroundResource(R.drawable.bg_checkin)
            optCheckIn.isEnabled = true
            Settings.setLockCheckIn(true)

        } else {

            if (BuildConfig.APPLICATION_ID == "com.taltenex.atom.tko" ||
                BuildConfig.APPLICATION_ID == "com.taltenex.judasteponefit" ||
                BuildConfig.APPLICATION_ID == "com.taltenex.atom.extremefit"
            ) {
                optCheckIn.setTextColor(Color.GRAY)
            } else {
                optCheckIn.setTextColor(Color.WHITE)
            }

            optCheckIn.setBackgroundResource(R.drawable.border_yellow_single)
            optCheckIn.isEnabled = false
            Settings.setLockCheckIn(false)

        }

    }

    internal fun openCalendar() {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, WodFragment.newInstance(), "frag_wod")
            .addToBackStack(null)
            .commit()
    }

    // Check-in is allowed only if the last one was on an earlier day
    private fun canCheckIn(): Boolean {

        // A null stored time means no check-in has been recorded, so check-in is allowed.
        if (Settings.getTimeCheckIn() != null) {

            val mDateFormat = SimpleDateFormat("yyyy-MM-dd")

            try {
                // Formatting then parsing drops the time of day, leaving midnight in the default
                // time zone. A last check-in at 23:50 yesterday becomes yesterday's midnight,
                // which is before today's, so the result is true. One at 00:10 today equals
                // today's midnight, so the result is false.
                val lastCheckInDay = mDateFormat.parse(mDateFormat.format(Settings.getTimeCheckIn()))
                val today = mDateFormat.parse(mDateFormat.format(Date()))
                return lastCheckInDay.before(today)
            } catch (e: ParseException) {
                // If parsing fails, control falls through to the false return and check-in stays
                // blocked.
                e.printStackTrace()
            }

            return false

        }

        return true

    }

    /**
     * Invoked by the check-in button's click listener; it only starts requestCheckin.
     */
    fun init() {
        requestCheckin()
    }

}

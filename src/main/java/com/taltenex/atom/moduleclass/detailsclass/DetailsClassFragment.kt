/*
 * Shows one class's date, time and HTML description. For on-demand classes it also shows an
 * embedded video, a full-screen button and a password line. onViewCreated blanks the toolbar
 * title, makes a presenter and asks it for the class. The reply comes back through loadData, which
 * fills the views and sets the title. getFrame turns a content URI into the player HTML that both
 * the inline WebView and the full-screen activity receive.
 */
package com.taltenex.atom.moduleclass.detailsclass

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.taltenex.atom.R
import com.taltenex.atom.model.classe.FitnessClass
import com.taltenex.atom.util.dateServer
import com.taltenex.atom.util.dateStartEndTime

/**
 * Shows one class. idClass, kept in the arguments so a re-created fragment has it, is sent to the
 * presenter as its decimal string.
 */
class DetailsClassFragment() : Fragment()
        , DetailsClassContract.View {
    /**
     * The no-argument primary constructor is the one used on re-creation, and it relies on
     * arguments already holding idClass.
     */
    constructor(idClass: Int) : this() {
        arguments = Bundle().apply { putInt("idClass", idClass) }
    }

    /**
     * Read on each access. getInt gives 0 when the key is missing, and requireArguments throws
     * when there are no arguments at all.
     */
    private val idClass get() = requireArguments().getInt("idClass")

    private var presenter: DetailsClassPresenter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_details_class, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty title clears the previous screen's text until loadData sets the class title.
        initToolbar("")
        presenter = DetailsClassPresenter(this)
        presenter!!.requestClass(idClass.toString())
    }

    /**
     * Sets black text on a white bar; ClassFragment.onResume puts back its own colors when that
     * screen resumes.
     */
    fun initToolbar(text: String) {
        activity!!.findViewById<TextView>(R.id.appbarTitle)?.apply {
            setText(text)
        }
        activity!!.findViewById<TextView>(R.id.appbarTitle)?.apply {
            setTextColor(Color.BLACK)
        }
        activity!!.findViewById<Toolbar>(R.id.appbar).setBackgroundColor(Color.WHITE)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.optAddWod).isVisible = false
        menu.findItem(R.id.optAddBand).isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onStart() {
        super.onStart()
        setHasOptionsMenu(true)
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun showMessage(message: String?) {
    }

    override fun loadData(data: FitnessClass) {
        // A class that arrives after the screen is gone is not shown.
        if (view == null) return
        initToolbar(data.title)
        requireView().findViewById<TextView>(R.id.textViewDate).apply {
            text = dateServer(data.startAt)
        }
        requireView().findViewById<TextView>(R.id.textViewTime).apply {
            text = dateStartEndTime(data.startAt, data.endAt)
        }
        // Setting both the minimum and the default font size to 16 keeps the HTML text from
        // rendering smaller than that.
        requireView().findViewById<WebView>(R.id.webView).apply {
            this.settings.apply {
                this.minimumFontSize = 16
                this.loadWithOverviewMode = true
                this.javaScriptEnabled = true
                this.defaultFontSize = 16
            }
            // The description HTML is loaded with empty base and history URLs and decoded as
            // UTF-8.
            loadDataWithBaseURL(
                "",
                data.privateDescription,
                "text/html; charset=utf-8",
                "UTF-8",
                ""
            )
        }
        // Only an on-demand class with content gets the player. Any other class hides the video
        // view and password line, and fullScreen keeps the state the layout gave it.
        if (data.classType == "ondemand" && data.content != null) {
            // With no URI this returns before the video view, full-screen button and password are
            // touched, so they keep their layout state.
            if (data.content!!.uri == null) {
                return
            }
            requireView().findViewById<WebView>(R.id.webViewContent).apply {
                this.settings.apply {
                    this.minimumFontSize = 16
                    this.loadWithOverviewMode = true
                    // JavaScript stays on because the frame HTML loads the player script.
                    this.javaScriptEnabled = true
                    this.defaultFontSize = 16
                }
                loadDataWithBaseURL(
                    "",
                    getFrame(data.content!!.uri),
                    "text/html; charset=utf-8",
                    "UTF-8",
                    ""
                )
            }
            requireView().findViewById<ConstraintLayout>(R.id.fullScreen).setVisibility(View.VISIBLE)
            requireView().findViewById<ConstraintLayout>(R.id.fullScreen).setOnClickListener(View.OnClickListener {
                // The activity receives the whole frame HTML under the video extra, not the bare
                // URI.
                val intent = Intent(context, VimeoActivity::class.java)
                intent.putExtra(
                    "video",
                    getFrame(data.content!!.uri)
                )
                startActivity(intent)
            })
            try{
                requireView().findViewById<TextView>(R.id.textViewPassword).apply {
                    // Every $ in the string resource is replaced with the password text.
                    text = context!!.getString(R.string.video_password).replace("$",data.content!!.password.toString())
                    visibility = View.VISIBLE
                }
            }catch (e: Exception){}
        } else {
            requireView().findViewById<WebView>(R.id.webViewContent).apply {
                setVisibility(View.GONE)
            }
            requireView().findViewById<TextView>(R.id.textViewPassword).apply {
                visibility = View.GONE
            }
        }
    }

    override fun showInvalidSession() {
    }

    /**
     * For example, /videos/42 becomes /video/42, because every occurrence of videos is replaced.
     * It is then HTML-escaped and appended to the Vimeo player host. The wrapper's 56.25% top
     * padding, which CSS measures against width, makes a 320px-wide box 180px tall, and the iframe
     * fills it.
     */
    private fun getFrame(video: String) =
        "<div style=\"padding:56.25% 0 0 0;position:relative;\">" +
                "<iframe " +
                "src=\"https://player.vimeo.com${TextUtils.htmlEncode(video.replace("videos", "video"))}" +
                "\" " +
                "style=\"position:absolute;top:0;left:0;width:100%;height:100%;\" " +
                "frameborder=\"0\" allow=\"autoplay; fullscreen\" " +
                "allowfullscreen>" +
                "</iframe>" +
                "</div>" +
                "<script src=\"https://player.vimeo.com/api/player.js\">" +
                "</script>"
}

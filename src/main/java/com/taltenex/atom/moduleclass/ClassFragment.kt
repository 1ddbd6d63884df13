/*
 * Hosts a pager of three class tabs and manages the shared app bar and a studio filter around it.
 * onViewCreated makes a presenter and asks it for the account, and the accountResponse callback
 * saves the account to Settings and then builds the pager. Each menu preparation requests branches
 * again, and the multi-studio item opens a picker whose choice filters the first tab. The first
 * two tab fragments live in lazy fields, so the filter, calendar and refresh calls reach the
 * instances the pager shows. When either of those two tabs finishes loading, it reloads the other.
 */
package com.taltenex.atom.moduleclass

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.taltenex.atom.BuildConfig
import com.taltenex.atom.R
import com.taltenex.atom.adapter.ClassPagerAdapter
import com.taltenex.atom.model.BranchResponse
import com.taltenex.atom.model.Company
import com.taltenex.atom.model.InfoFragment
import com.taltenex.atom.model.account.Account
import com.taltenex.atom.moduleclass.history.HistoryClassFragment
import com.taltenex.atom.moduleclass.homev2.HomeClassV2Fragment
import com.taltenex.atom.moduleclass.myclasss.MyClassFragment
import com.taltenex.atom.util.Settings

class ClassFragment : Fragment(), HomeInterface.View,
    HomeClassV2Fragment.OnLoadDataHomeClass, MyClassFragment.OnLoadDataMyClass {
    private var homePresenter: HomePresenter? = null
    /**
     * Made once and kept, so the same instances serve as pager pages and receive the filter and
     * refresh calls below. When the system re-creates this fragment, the pager shows the pages it
     * restored, so those are taken.
     */
    private val homeClassV2Fragment: HomeClassV2Fragment by lazy {
        childFragmentManager.fragments.filterIsInstance<HomeClassV2Fragment>().firstOrNull()
            ?: HomeClassV2Fragment(this)
    }
    /**
     * Same lookup as the field above, for the second tab.
     */
    private val myClassFragment by lazy {
        childFragmentManager.fragments.filterIsInstance<MyClassFragment>().firstOrNull() ?: MyClassFragment(this)
    }
    /**
     * Set in onPrepareOptionsMenu before setMultiUser reads it; because it is lateinit, reading it
     * earlier throws.
     */
    lateinit var menu: Menu
    /**
     * Holds the last branch list from loadBranches. It stays null until that reply arrives, and
     * while it is null a tap on the studio item does nothing.
     */
    private var branchResponse: BranchResponse? = null
    private var idBranche: String? = null
    /**
     * tabLayout and viewPager are found in initComponents, which must run before setUpFragments
     * uses them.
     */
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager

    fun newInstance(): ClassFragment {
        val args = Bundle()
        val fragment = ClassFragment()
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_class, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = HomeModel()
        // setMultiUser dereferences this presenter with !!, so it has to exist before the menu is
        // prepared.
        homePresenter =
            HomePresenter(this, model)
        homePresenter?.getAccount()
        initComponents()
    }

    /**
     * Runs on every resume, so the app bar gets back this screen's title and colors after a screen
     * such as DetailsClassFragment has set black text on white.
     */
    override fun onResume() {
        super.onResume()
        initToolbar()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.optAddWod).isVisible = false
        menu.findItem(R.id.optAddBand).isVisible = false
        this.menu = menu
        setMultiUser()
        super.onPrepareOptionsMenu(menu)
    }

    override fun onStart() {
        super.onStart()
        // Without this the fragment gets no menu callbacks, so the studio item is never set up.
        setHasOptionsMenu(true)
    }

    fun initToolbar() {
        requireActivity().findViewById<TextView>(R.id.appbarTitle)?.apply {
            text = getString(R.string.title_class)
        }
        requireActivity().findViewById<TextView>(R.id.appbarTitle)?.apply {
            setTextColor(Color.WHITE)
        }
        // Only the build whose application ID equals this value gets the blueRider color; every
        // other build gets a black bar.
        if (BuildConfig.APPLICATION_ID == "com.taltenex.atom.rolo") {
            requireActivity().findViewById<Toolbar>(R.id.appbar)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blueRider
                    )
                )
        } else {
            requireActivity().findViewById<Toolbar>(R.id.appbar)
                .setBackgroundColor(Color.BLACK)
        }
    }

    fun initComponents() {
        tabLayout = requireView().findViewById(R.id.tabLayout)
        viewPager = requireView().findViewById(R.id.viewPager)
    }

    fun setUpFragments() {
        try {
            // Page order fixes tab order, and the getTabAt(0), (1) and (2) icon calls below depend
            // on it.
            val pages = arrayListOf<InfoFragment>()
            pages.apply {
                add(
                    InfoFragment(
                        getString(R.string.pager_lbl_homeclass),
                        homeClassV2Fragment
                    )
                )
                add(
                    InfoFragment(
                        getString(R.string.pager_lbl_myclass),
                        myClassFragment
                    )
                )

                // History gets a new instance on every call and no reference to it is kept, so the
                // filter and refresh calls never reach it.
                add(
                    InfoFragment(
                        getString(R.string.pager_lbl_historyclass),
                        HistoryClassFragment()
                    )
                )
            }
            viewPager.adapter = ClassPagerAdapter(pages, childFragmentManager)
            // setupWithViewPager rebuilds the tabs from the adapter, so the icons can only be set
            // after this line.
            tabLayout.setupWithViewPager(viewPager)
            tabLayout.getTabAt(0)?.icon =
                requireActivity().getDrawable(R.drawable.selector_tab_class)
            tabLayout.getTabAt(1)?.icon =
                requireActivity().getDrawable(R.drawable.selector_tab_myclass)
            tabLayout.getTabAt(2)?.icon =
                requireActivity().getDrawable(R.drawable.selector_tab_history)
        } catch (e: Exception) {

        }
    }

    /**
     * Requests branches, which come back through loadBranches into branchResponse. It then
     * refreshes the first tab's calendar and shows the studio item.
     */
    private fun setMultiUser() {
        homePresenter!!.getBranches()
        homeClassV2Fragment.setCalendar()
        menu.findItem(R.id.optMultiStudio).isVisible = true
        menu.findItem(R.id.optMultiStudio)
            .setOnMenuItemClickListener {
                // The dialog is built from whichever branch list arrived last; before any list
                // arrives, the tap is only consumed.
                branchResponse?.let {
                    StudioDialog(
                        context,
                        it,
                        object : StudioDialog.OnAcceptListener {
                            // Cancel clears the filter by passing null.
                            override fun onCancel() {
                                homeClassV2Fragment.filter(null)
                            }

                            override fun onAccept(company: Company?) {
                                // Accepting with no company leaves the current filter unchanged.
                                company?.let {
                                    homeClassV2Fragment.filter(company)
                                }
                            }
                        }
                    ).show()
                }
                return@setOnMenuItemClickListener true
            }
        super.onPrepareOptionsMenu(menu)
    }

    override fun showProgress() {
    }

    /**
     * A null account leaves Settings.userSession as it was; in both cases the tabs are built next.
     */
    override fun accountResponse(account: Account?) {
        if (account != null) {
            Settings.isMultiStudy = true
            Settings.userSession = account
        } else {
            Settings.isMultiStudy = true
        }
        setUpFragments()
    }

    override fun loadBranches(branches: BranchResponse?) {
        branchResponse = branches

    }

    override fun hideProgress() {
    }

    override fun showMessage(message: String?) {
    }

    /**
     * When the first tab finishes loading, the second reloads its classes.
     */
    override fun onLoadDataHomeClass() {
        myClassFragment.updateClass()
    }

    override fun onLoadDataMyClass() {
        // When the second tab finishes loading, the first reloads, with false passed to
        // updateClass.
        homeClassV2Fragment.updateClass(false)
    }

    override fun showInvalidSession() {
    }
}

/*
 * Shows a list of pending payments or purchases and starts the right payment or detail screen when
 * a row is tapped. The fragment builds a ProductAdapter over the given data and the session
 * account, and hands it a click listener that picks the target screen from isPending, the build
 * and the company's payment provider. Each screen it starts uses the same request code. When that
 * screen returns RESULT_OK, the fragment sends "reload" through OnLoadData so the owner can fetch
 * fresh data and supply a new list.
 */
package com.taltenex.atom.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltenex.atom.R
import com.taltenex.atom.model.account.Account
import com.taltenex.atom.model.product.PendingPayment
import com.taltenex.atom.model.productmembership.Memberships
import com.taltenex.atom.modulepayment.NoConektaConfig
import com.taltenex.atom.modulepayment.PaymentActivity
import com.taltenex.atom.product.ProductActivity
import com.taltenex.atom.productsdialog.paymentstore.PaymentActivityStore
import com.taltenex.atom.util.ConektaConfig
import com.taltenex.atom.util.Settings
import java.util.Locale

/**
 * A fragment that the system re-creates gets the empty purchases list that AccountActivity shows
 * while loading, and tells the activity, the host.
 */
class PendingFragment(val data: List<PendingPayment?>? = ArrayList(), private val isPending: Boolean? = false,
                      private val givenListener: OnLoadData? = null) : Fragment() {

    /**
     * Evaluated on every access, so the host is cast only when a result arrives; with no
     * givenListener and a host that is not an OnLoadData, the cast throws ClassCastException.
     */
    private val listener get() = givenListener ?: activity as OnLoadData

    /**
     * Shared by every startActivityForResult call here, so onActivityResult can match any of them
     * with one check.
     */
    private val PAY_REQUEST = 333

    /**
     * Assigned in onCreateView and dereferenced with !! in reloadData, so reloadData must not run
     * before the view exists.
     */
    private var rvProduct: RecyclerView? = null
    private var adapter: ProductAdapter? = null

    /**
     * The only value this fragment sends is "reload", after a screen it started returns RESULT_OK.
     */
    interface OnLoadData {
        fun onLoadData(type: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_pending, container, false)
        rvProduct = view.findViewById(R.id.rvProduct)
        val layoutManager = LinearLayoutManager(activity)
        rvProduct!!.layoutManager = layoutManager
        reloadData()

        return view
    }

    /**
     * Builds a new adapter on each call from the current data and session user, replacing any
     * previous one.
     */
    fun reloadData() {
        val user: Account = Settings.getUserSession()
        val listener = object : ProductAdapter.OnItemClickListener {
            // Routing: when not pending, always open details; when pending, use the store checkout
            // for the listed cases, otherwise PaymentActivity if a Conekta key is set, otherwise
            // the missing-key dialog.
            override fun onItem(position: Int, isPay: Boolean) {
                val conektaConfig = ConektaConfig()
                if (!isPending!!) {
                    shoDetails(isPay, position)
                    return
                }
                // Stripe accounts (and the extremefit build) pay through the store checkout
                if(com.taltenex.atom.BuildConfig.APPLICATION_ID == "com.taltenex.atom.extremefit" ||
                    user.company.config.paymentProvider.lowercase(Locale.getDefault()) == "stripe") {
                    // The pending payment is repackaged as a Memberships of category "debt", with
                    // its total as the card price, so the store checkout can charge it like a
                    // membership.
                    val memberships = Memberships()
                    memberships.category = "debt"
                    memberships.creditCardPrice = data!![position]!!.total.toFloat()
                    memberships.id = data[position]!!.id
                    memberships.description = data[position]!!.name
                    memberships.scheduleTypeCd = data[position]!!.paymentType
                    startActivityForResult(Intent(activity, PaymentActivityStore::class.java)
                        .putExtra("data", memberships).putExtra("account", user), PAY_REQUEST)
                    return
                }
                // isPending is already known to be true here because of the earlier return, so
                // only the key decides.
                if (isPending && conektaConfig.key != "") {
                    shoDetails(isPay, position)
                } else {
                    NoConektaConfig(context, getString(R.string.no_conekta_key)).show()
                }
            }

        }
        // A null isPending throws here; the constructor default is false.
        adapter = ProductAdapter(context, isPending!!, data, user, listener)
        rvProduct!!.adapter = adapter
        rvProduct!!.isNestedScrollingEnabled = false
    }

    /**
     * Pending rows open PaymentActivity with showPay false, and other rows open ProductActivity
     * with showPay true; isPay and the tapped item are passed on unchanged.
     */
    fun shoDetails(isPay: Boolean, position: Int) {
        val intent: Intent = Intent(activity,
            if(isPending!!) PaymentActivity::class.java else ProductActivity::class.java)
            .putExtra("isPay", isPay).putExtra("showPay", !isPending)
            .putExtra("data", data!![position])
        startActivityForResult(intent, PAY_REQUEST)
    }

    /**
     * The data parameter shadows the data field; cancelled results and other request codes are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PAY_REQUEST && resultCode == Activity.RESULT_OK) {
            listener.onLoadData("reload")
        }
    }

}

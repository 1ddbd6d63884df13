/*
 * Shows a dialog with a catalog of memberships and product items, and passes the user's pick to
 * the listener given at construction. onCreate inflates the layout and wires the close icon and
 * tab radio buttons. setData builds the progress dialog and presenter, then asks the presenter for
 * the account. The presenter answers through requestAccount, which stores the account and requests
 * both lists. loadMemberships and loadProductItems then fill two RecyclerViews, and showItems
 * shows one of them based on the checked tab.
 */
package com.taltenex.atom.productsdialog.paymentstore

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.taltenex.atom.R
import com.taltenex.atom.model.account.Account
import com.taltenex.atom.model.account.ConectaResponse
import com.taltenex.atom.model.account.StripeResponse
import com.taltenex.atom.model.account.WebPayResponse
import com.taltenex.atom.model.product.PendingPayment
import com.taltenex.atom.model.productmembership.Memberships
import com.taltenex.atom.model.productsitem.ProductItem
import com.taltenex.atom.productsdialog.ProductContract
import com.taltenex.atom.productsdialog.ProductPresenter
import com.taltenex.atom.util.ConektaConfig

import dmax.dialog.SpotsDialog

/**
 * The Dialog constructor needs a non-null context, so context!! throws at construction if null is
 * passed.
 */
class ProductDialogCatalogStore(context: Context?, private val listener: OnAcceptListener) :
    Dialog(context!!, R.style.dialog), ProductContract.View {

    /**
     * Created in setData during onCreate; reloadData and requestAccount dereference it with !!, so
     * they can only run after onCreate.
     */
    private var presenter: ProductPresenter? = null
    private var progress: AlertDialog? = null
    private var adapterStore: ProductAdapterCatalogStore? = null
    private var adapterItem: ProductItemAdapterCatalogStore? = null
    /**
     * Set only by requestAccount; the list callbacks and their click handlers use account!!, so
     * they depend on requestAccount having arrived first.
     */
    private var account: Account? = null

    /**
     * The dialog never dismisses itself; each callback leaves closing to the implementer.
     */
    interface OnAcceptListener {
        fun onAccept(memberships: Memberships, account: Account)

        fun onAcceptItem(productItem: ProductItem, account: Account)

        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.product_catalog_store)

        // Runs after setContentView because both helpers use findViewById, which needs the
        // inflated layout.
        setEvents()
        setData()

        // Both tabs call the same showItems, which reads which radio button is checked rather than
        // which one was clicked.
        findViewById<RadioButton>(R.id.radioButtonMemberships).setOnClickListener {
            showItems()
        }

        findViewById<RadioButton>(R.id.radioButtonProducts).setOnClickListener {
            showItems()
        }

        // Applies the initial visibility for whichever tab the layout starts checked.
        showItems()

        val conektaConfig = ConektaConfig()
        conektaConfig.key
    }

    private fun setEvents() {
        findViewById<ImageView>(R.id.imageViewClose).setOnClickListener {
            listener.onCancel()
        }
    }

    // Shows the memberships list or the product list depending on the selected tab
    private fun showItems(){
        if (findViewById<RadioButton>(R.id.radioButtonMemberships).isChecked){
            findViewById<RecyclerView>(R.id.recyclerViewProduct).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recyclerViewProductItem).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(R.id.recyclerViewProduct).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recyclerViewProductItem).visibility = View.VISIBLE
        }
    }

    private fun setData() {
        // showProgress and hideProgress use progress!!, so the presenter must not call them before
        // this line runs.
        progress = SpotsDialog.Builder().setContext(context).build()
        presenter = ProductPresenter(this)
        presenter!!.requestAccount()
    }

    /**
     * Needs an account already loaded via requestAccount. Only the membership list is cleared
     * here; the product list keeps its old adapter until loadProductItems replaces it.
     */
    fun reloadData(){
        findViewById<RecyclerView>(R.id.recyclerViewProduct).adapter = null
        presenter!!.requestMemberships(account!!.company.permalink)
        presenter!!.requestProductItems()
    }

    /**
     * Stores the account before requesting the lists, because the adapters built in the load
     * callbacks take account!!.
     */
    override fun requestAccount(account: Account) {
        this.account = account
        presenter!!.requestMemberships(account.company.permalink)
        presenter!!.requestProductItems()
    }

    override fun loadMemberships(membershipsList: List<Memberships>) {
        // Each call builds a new adapter, which replaces any earlier one on the RecyclerView.
        adapterStore = ProductAdapterCatalogStore(context, membershipsList, account!!, object :
            ProductAdapterCatalogStore.OnItemClickListenerStore {
            override fun onItem(memberships: Memberships) {
                // account!! is read when the item is clicked, not when the adapter is built.
                listener.onAccept(memberships, account!!)
            }
        })
        findViewById<RecyclerView>(R.id.recyclerViewProduct).adapter = adapterStore
    }

    override fun loadProductItems(products: List<ProductItem>) {
        adapterItem = ProductItemAdapterCatalogStore(context, products, account!!, object :
            ProductItemAdapterCatalogStore.OnItemClickListenerItemStore {
            override fun onItem(productItem: ProductItem) {
                listener.onAcceptItem(productItem, account!!)
            }
        })
        findViewById<RecyclerView>(R.id.recyclerViewProductItem).adapter = adapterItem
    }

    /**
     * The remaining contract callbacks have empty bodies, so these presenter events cause no
     * change in this dialog.
     */
    override fun loadData(pendingData: List<PendingPayment>) {}

    override fun showInvalidSession() {}

    override fun showProgress() {
        progress!!.show()
    }

    override fun hideProgress() {
        progress!!.dismiss()
    }

    override fun showMessage(message: String?) {}

    override fun successPayment() {}

    override fun successMemberships() {}

    override fun errorPayment(message: String) {}

    override fun errorMemberships(message: String) {}

    override fun stripe(stripeResponse: StripeResponse) {}

    override fun errorStripe(message: String) {}

    override fun webPay(webPayResponse: WebPayResponse) {}

    override fun conekta(conektaResponse: ConectaResponse) {}
}

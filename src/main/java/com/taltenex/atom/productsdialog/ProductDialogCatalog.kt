/*
 * A dialog that lists the account's memberships through ProductAdapterCatalog. It reports the
 * chosen membership, or a tap on the close icon, to OnAcceptListener. It creates a
 * ProductPresenter in onCreate to refetch the account. The fresh account comes back through
 * requestAccount, which rebuilds the adapter.
 */
package com.taltenex.atom.productsdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.taltenex.atom.R
import com.taltenex.atom.model.account.Account
import com.taltenex.atom.model.account.ConectaResponse
import com.taltenex.atom.model.account.StripeResponse
import com.taltenex.atom.model.account.WebPayResponse
import com.taltenex.atom.model.account.memberships.Memberships
import com.taltenex.atom.model.product.PendingPayment
import com.taltenex.atom.model.productsitem.ProductItem

/**
 * The !! throws if the context is null.
 */
class ProductDialogCatalog(context: Context?, account: Account, private val listener: OnAcceptListener): Dialog(context!!,R.style.dialog), ProductContract.View {
    private var account: Account?=null
    private var presenter: ProductPresenter?=null
    private var adapter: ProductAdapterCatalog?= null

    init {
        this.account = account
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.product_catalog)
        setEvents()
        setData()
    }

    private fun setEvents(){
        findViewById<ImageView>(R.id.imageViewClose).setOnClickListener{
            listener.onCancel()
        }
    }

    private fun setData(){
        // The presenter exists only after onCreate, so reloadData must not be called before the
        // dialog has been created.
        presenter = ProductPresenter(this)
        if(account != null) setItems()
        else presenter!!.requestAccount()
    }

    fun reloadData(){
        // Detaching the adapter empties the list until the refetched account arrives in
        // requestAccount.
        findViewById<RecyclerView>(R.id.recyclerViewProduct).adapter = null
        presenter!!.requestAccount()
    }

    fun setItems(){
        // Uses the account.memberships Memberships type, which differs from the productmembership
        // type in loadMemberships below.
        adapter = ProductAdapterCatalog(context,account!!.memberships,object : ProductAdapterCatalog.OnItemClickListener{
            override fun onItem(memberships: Memberships) {
                listener.onAccept(memberships)
            }
        })
        findViewById<RecyclerView>(R.id.recyclerViewProduct).adapter = adapter
    }

    /**
     * Progress, message and session callbacks do nothing in this dialog.
     */
    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun showMessage(message: String) {

    }

    override fun showInvalidSession() {

    }

    override fun loadData(pendingData: List<PendingPayment>) {

    }

    /**
     * Membership lists from the presenter are ignored here; the list comes from the account
     * instead.
     */
    override fun loadMemberships(membershipsList: List<com.taltenex.atom.model.productmembership.Memberships>) {

    }

    override fun loadProductItems(products: List<ProductItem>) {

    }

    /**
     * Replaces the stored account with the presenter's result and rebuilds the list from it.
     */
    override fun requestAccount(account: Account) {
        this.account = account
        setItems()
    }

    override fun webPay(webPayResponse: WebPayResponse) {

    }

    override fun stripe(stripeResponse: StripeResponse) {

    }

    override fun conekta(conektaResponse: ConectaResponse) {

    }

    override fun successPayment() {

    }

    override fun errorPayment(message: String) {

    }

    override fun successMemberships() {

    }

    override fun errorMemberships(message: String) {

    }

    override fun errorStripe(message: String) {

    }

    /**
     * Implemented by the code that opens the dialog; onAccept receives the tapped row's
     * membership.
     */
    interface OnAcceptListener {
        fun onAccept(memberships: Memberships)
        fun onCancel()
    }
}

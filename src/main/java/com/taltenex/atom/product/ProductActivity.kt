/*
 * Shows the details of one pending payment, passed as a Parcelable under the "data" extra of the
 * launching intent. The creation date and total are always filled. The rest of the screen depends
 * on whether the payment has a duration. Without one, it shows the description, name, quantity and
 * unit price. With one, it shows the name, the class count and the days until expiry, and hides
 * the sub-detail line.
 */
package com.taltenex.atom.product

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.taltenex.atom.R
import com.taltenex.atom.model.product.PendingPayment
import com.taltenex.atom.util.FormatUtil

class ProductActivity : AppCompatActivity(){
    private var product: PendingPayment?=null
    private var isPay:Boolean?=false
    private var showPay:Boolean?=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_buy)
        // The launcher must pass extras holding a PendingPayment under "data", or the !! here or
        // at createdAt below throws.
        product = intent.extras!!.getParcelable("data")
        // getBoolean returns false when the key is absent.
        isPay = intent.extras!!.getBoolean("isPay")
        showPay = intent.extras!!.getBoolean("showPay")
        val title:TextView = findViewById(R.id.textViewName)
        val subtitle:TextView = findViewById(R.id.txtDetail)
        val subDetail:TextView = findViewById(R.id.textViewSubDetail)
        val date:TextView = findViewById(R.id.textViewDate)
        val price:TextView = findViewById(R.id.textViewTotal)
        val txtExpire: TextView = findViewById(R.id.txtExpire)
        date.text = FormatUtil.dateApi(product?.createdAt!!)
        price.text = "$" + product?.total
        // Products without a duration are items; the rest are memberships
        if(product?.duration == null)
        {
            title.text = product?.description
            subtitle.text = product?.name
            subDetail.text = "${getString(R.string.text_quantity)} ${product?.quantity}\n${getString(R.string.text_price)} $${product?.price}"
        }else{
            title.text = product?.name
            // Every "$" in the access_to text is replaced by the class count, so a count of 8 puts
            // "8" in each placeholder.
            subtitle.text = getString(R.string.access_to).replace("$",product?.totalClasses.toString())
            // The !! holds because this branch runs only for a non-null duration; "$" takes
            // whatever FormatUtil.getDays returns.
            txtExpire.text = getString(R.string.expires_in).replace("$", FormatUtil.getDays(product?.duration!!).toString())
            subDetail.visibility = View.GONE
        }

    }
}

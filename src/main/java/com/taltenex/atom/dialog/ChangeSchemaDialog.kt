/*
 * Lists the account's companies and hands the tapped one's permalink to the caller. onCreate flags
 * the current company in each entry, builds ChangeSchemaAdapter with this dialog as listener, and
 * the adapter's click calls onItem, which invokes callback with true and closes the dialog.
 */
package com.taltenex.atom.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window

import androidx.recyclerview.widget.RecyclerView

import com.taltenex.atom.R
import com.taltenex.atom.menu.ChangeSchemaAdapter
import com.taltenex.atom.model.account.Account
import com.taltenex.atom.model.account.Config

class ChangeSchemaDialog(
    context: Context, private val account: Account, val callback: (Boolean, String) -> Unit
) : Dialog(context, R.style.dialog), ChangeSchemaAdapter.OnItemClickListener {

    private var schemaAdapter: ChangeSchemaAdapter? = null

    init {
        setCancelable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.dialog_change_eschema)
        // Mark the account's current company as selected
        account.companies.forEach {
            // Every company whose permalink matches the current one is flagged and all others are
            // cleared, so flags left from an earlier showing don't carry over.
            it.isSelect = account.company.permalink == it.permalink
        }
        schemaAdapter = context?.applicationContext?.let { ChangeSchemaAdapter(account.companies, this, it) }
        findViewById<RecyclerView>(R.id.recyclerViewSchema).adapter = schemaAdapter

    }

    override fun onItem(config: Config, permalink: String) {
        callback.invoke(true, permalink)
        dismiss()
    }
}

/*
 * Copies three Account values into the activity_account_v2 views: the name, the membership
 * description, and an active or inactive label on buttonExpire. setAccount and invalidateAll
 * record pending work as bits in mDirtyFlags and then request a rebind. executeBindings later
 * takes and clears those bits under the same lock, then writes all three texts. The static id
 * table tells mapBindings where each remaining view sits in the bindings array, and the
 * constructor passes those views up to the superclass.
 */
package com.taltenex.atom.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltenex.atom.R;
import com.taltenex.atom.model.account.Account;
import com.taltenex.atom.model.account.Membership;

public class ActivityAccountV2BindingImpl extends ActivityAccountV2Binding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to indices in the array mapBindings returns. Indices 0 to 3 are absent
        // because the root and the three views with expressions are located by their tags, which
        // the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.textViewBranch, 7);
        sViewsWithIds.put(R.id.imageView3, 8);
        sViewsWithIds.put(R.id.textView5, 9);
        sViewsWithIds.put(R.id.constraintLayout3, 10);
        sViewsWithIds.put(R.id.profile_image, 11);
        sViewsWithIds.put(R.id.rgInfoAccount, 12);
        sViewsWithIds.put(R.id.rbAccount, 13);
        sViewsWithIds.put(R.id.rbCredential, 14);
        sViewsWithIds.put(R.id.rbComp, 15);
        sViewsWithIds.put(R.id.rbAdeudos, 16);
        sViewsWithIds.put(R.id.container_account, 17);
    }
    /**
     * -1L starts with every bit dirty until invalidateAll narrows it to 0x2, and setAccount adds
     * 0x1. Both bits fall inside the 0x3 mask that executeBindings tests, so either one rewrites
     * all three texts.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;

    public ActivityAccountV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, covering indices 0 to 17, the highest index
        // placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAccountV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonExpire.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        this.textViewMembership.setTag(null);
        // Stores this binding as root's tag so the data binding library can find it from the view
        // later.
        setRootTag(root);
        // Schedules a first pass even without an account: with mAccount null, buttonExpire gets
        // txt_inactive and the two text views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1L with the single
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id this binding uses for the account variable, the same id passed to
        // notifyPropertyChanged below. Any other id is ignored and reported with false.
        if (1 == variableId) {
            setAccount((com.taltenex.atom.model.account.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccount(@Nullable com.taltenex.atom.model.account.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Several setAccount calls before the rebind runs collapse into one executeBindings pass,
        // which reads whatever mAccount holds at that moment.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one synchronized step means a setAccount arriving
        // during this pass sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Account account = mAccount;
        // When neither the account bit nor the invalidate bit is set, every local stays null and
        // no view is touched.
        long dirtyFlagsForIfGroup = dirtyFlags & 0x3L;
        String accountStateActiveText = null;
        boolean stateEqualsActiveStateActive = false;
        String accountState = null;
        Membership accountMembership = null;
        String nameTextViewAndroidStringAccountName = null;
        String textViewMembershipAndroidStringAccountMembership = null;

        if (dirtyFlagsForIfGroup != 0) {
            // A null account leaves state, membership and name null, so the active test below
            // stays false.
            if (account != null) {
                // read Account.state
                accountState = account.getState();
                // read Account.membership
                accountMembership = account.getMembership();
                // read Account.name
                nameTextViewAndroidStringAccountName = account.getName();
            }

            // read Account.state.equals("active")
            if (accountState != null) {
                // Exact, case-sensitive match: "Active" or "active " counts as inactive.
                stateEqualsActiveStateActive = accountState.equals("active");
            }
            if((dirtyFlagsForIfGroup) != 0) {
                if(stateEqualsActiveStateActive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            if (accountMembership != null) {
                // read Account.membership.description
                textViewMembershipAndroidStringAccountMembership = accountMembership.getDescription();
            }

            // read Account.state.equals("active") ? @string/txt_active : @string/txt_inactive
            Resources buttonExpireResources = this.buttonExpire.getResources();
            // Example: state "active" gives txt_active, while state "closed", a null state or a
            // null account all give txt_inactive.
            accountStateActiveText = buttonExpireResources.getString(stateEqualsActiveStateActive ? R.string.txt_active : R.string.txt_inactive);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonExpire, accountStateActiveText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, nameTextViewAndroidStringAccountName);
            // A null name or null membership description is passed to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMembership, textViewMembershipAndroidStringAccountMembership);
        }
    }
}

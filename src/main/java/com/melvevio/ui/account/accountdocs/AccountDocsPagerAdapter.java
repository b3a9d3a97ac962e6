/*
 * Supplies a three-page pager of account documents (contracts, forms and insurance discount
 * fragments), with tab titles read from a string array resource.
 */
package com.melvevio.ui.account.accountdocs;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvevio.android.R;
import com.melvevio.ui.account.accountdocs.contractDocs.ContractsFragment;
import com.melvevio.ui.account.accountdocs.forms.FormsFragment;
import com.melvevio.ui.account.accountdocs.insuranceDiscount.InsuranceDiscountFragment;
import com.melvevio.ui.base.BaseMelveVioFragment;

@SuppressLint("WrongConstant")
final class AccountDocsPagerAdapter extends FragmentPagerAdapter {
    private final Context context;
    private String[] titles;

    public AccountDocsPagerAdapter(FragmentManager fm, Context context) {
        // The literal 1 selects the androidx behavior that resumes only the currently visible
        // fragment.
        super(fm, 1);
        this.context = context;
        titles = context.getResources().getStringArray(R.array.accountDocsTitle);
    }

    @Override
    public BaseMelveVioFragment getItem(int position) {
        switch (position) {
            case 0:
                return ContractsFragment.Companion.newInstance();
            case 1:
                return FormsFragment.Companion.newInstance();
            default:
                // Any position other than 0 or 1 yields the insurance discount page, and getCount
                // keeps positions within 0..2.
                return InsuranceDiscountFragment.Factory.newInstance();
        }
    }

    @Override
    public String getPageTitle(int position) {
        // The array must hold at least three entries, or a position past its end throws.
        return titles[position];
    }

    @Override
    public int getCount() {
        return 3;
    }
}

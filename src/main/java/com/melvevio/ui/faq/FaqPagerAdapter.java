/*
 * Feeds two FAQ pages to a ViewPager, with titles read once from a resource array and indexed by
 * position. Position 0 builds an account FAQ fragment, and any other position builds a billing
 * one. Each page's list is built from a pair of string arrays, with the question and answer at the
 * same index. Every item gets its array index as id and starts collapsed, so each page opens with
 * all answers hidden.
 */
package com.melvevio.ui.faq;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvevio.android.R;
import com.melvevio.model.Faq;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"WrongConstant"})
final class FaqPagerAdapter extends FragmentPagerAdapter {
    private final Context context;
    private String[] titles;

    public FaqPagerAdapter(FragmentManager fm, Context context) {
        // The literal 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, which is
        // why the WrongConstant lint warning is suppressed.
        super(fm, 1);
        Intrinsics.checkParameterIsNotNull(fm, "fm");
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        String[] stringArray = context.getResources().getStringArray(R.array.faqTitles);
        Intrinsics.checkExpressionValueIsNotNull(stringArray, "context.resources.getStr…gArray(R.array.faqTitles)");
        this.titles = stringArray;
    }

    // The loop runs over the question count, so the answer array must be at least as long or
    // indexing throws. Any extra answers are ignored.
    private final ArrayList<Faq> loadAccountFaqs() {
        String[] stringArray = this.context.getResources().getStringArray(R.array.account_faq_questions);
        Intrinsics.checkExpressionValueIsNotNull(stringArray, "context.resources.getStr…ay.account_faq_questions)");
        String[] stringArray2 = this.context.getResources().getStringArray(R.array.account_faq_answers);
        Intrinsics.checkExpressionValueIsNotNull(stringArray2, "context.resources.getStr…rray.account_faq_answers)");
        ArrayList<Faq> arrayList = new ArrayList<>();
        for (int i = 0; i < stringArray.length; i++) {
            String str = stringArray[i];
            Intrinsics.checkExpressionValueIsNotNull(str, "questions[i]");
            String str2 = stringArray2[i];
            Intrinsics.checkExpressionValueIsNotNull(str2, "answers[i]");
            arrayList.add(new Faq(i, str, str2, false));
        }
        return arrayList;
    }

    // Works like loadAccountFaqs, but reads the billing arrays; ids again start at 0 for this
    // page.
    private final ArrayList<Faq> loadBillingFaqs() {
        String[] stringArray = this.context.getResources().getStringArray(R.array.billing_faq_questions);
        Intrinsics.checkExpressionValueIsNotNull(stringArray, "context.resources.getStr…ay.billing_faq_questions)");
        String[] stringArray2 = this.context.getResources().getStringArray(R.array.billing_faq_answers);
        Intrinsics.checkExpressionValueIsNotNull(stringArray2, "context.resources.getStr…rray.billing_faq_answers)");
        ArrayList<Faq> arrayList = new ArrayList<>();
        for (int i = 0; i < stringArray.length; i++) {
            String str = stringArray[i];
            Intrinsics.checkExpressionValueIsNotNull(str, "questions[i]");
            String str2 = stringArray2[i];
            Intrinsics.checkExpressionValueIsNotNull(str2, "answers[i]");
            arrayList.add(new Faq(i, str, str2, false));
        }
        return arrayList;
    }

    @Override
    public FaqFragment getItem(int position) {
        // Only position 0 is the account page; position 1, or any other value, gets billing. Each
        // call builds a new fragment with a freshly loaded list.
        if (position == 0) {
            return FaqFragment.Companion.newInstance(loadAccountFaqs());
        }
        return FaqFragment.Companion.newInstance(loadBillingFaqs());
    }

    @Override
    public int getCount() {
        // Fixed at two pages, so the faqTitles array needs at least two entries for getPageTitle
        // to succeed.
        return 2;
    }

    @Override
    public String getPageTitle(int position) {
        String str = this.titles[position];
        Intrinsics.checkExpressionValueIsNotNull(str, "titles[position]");
        return str;
    }
}

/*
 * Maps this module's layout resource ids to their ViewDataBinding implementations for the AndroidX
 * data binding library, and also maps the other way, from root-view tag strings to layout ids and
 * from BR integer ids to property names. getDataBinder first turns an R.layout id into a small
 * local number from 1 to 41 through INTERNAL_LAYOUT_ID_LOOKUP, then switches on that number,
 * checks the root view's tag and builds the matching binding. The two nested holder classes keep
 * the tag-to-layout and BR-to-name tables. collectDependencies gives the library two more mappers,
 * so layouts and ids from other modules can be resolved as well. Every table is private and
 * static, filled once during class initialization and only read afterwards.
 */
package com.sj.business;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj.business.databinding.ActivityApplyRecordBindingImpl;
import com.sj.business.databinding.ActivityApplyResultCBindingImpl;
import com.sj.business.databinding.ActivityAuditingBindingImpl;
import com.sj.business.databinding.ActivityBindCardBindingImpl;
import com.sj.business.databinding.ActivityBorrowMoneyBindingImpl;
import com.sj.business.databinding.ActivityBorrowProgressBindingImpl;
import com.sj.business.databinding.ActivityBorrowRepayDetailsBindingImpl;
import com.sj.business.databinding.ActivityBorrowResultBindingImpl;
import com.sj.business.databinding.ActivityBusinessTogetherBindingImpl;
import com.sj.business.databinding.ActivityCProDetailsBindingImpl;
import com.sj.business.databinding.ActivityFeedbackBindingImpl;
import com.sj.business.databinding.ActivityLoginBindingImpl;
import com.sj.business.databinding.ActivityMainABindingImpl;
import com.sj.business.databinding.ActivityMainBindingImpl;
import com.sj.business.databinding.ActivityMainCBindingImpl;
import com.sj.business.databinding.ActivityMineAgreementBindingImpl;
import com.sj.business.databinding.ActivityMoreProductBindingImpl;
import com.sj.business.databinding.ActivityNoProductBindingImpl;
import com.sj.business.databinding.ActivityRemindTipsBindingImpl;
import com.sj.business.databinding.ActivityRepaySuccessBindingImpl;
import com.sj.business.databinding.ActivitySettingBindingImpl;
import com.sj.business.databinding.ActivityStepOneBindingImpl;
import com.sj.business.databinding.ActivityStepThreeBindingImpl;
import com.sj.business.databinding.ActivityStepTwoBindingImpl;
import com.sj.business.databinding.ActivityWebViewBindingImpl;
import com.sj.business.databinding.FragmentBillBindingImpl;
import com.sj.business.databinding.FragmentBorrowBindingImpl;
import com.sj.business.databinding.FragmentHomeABindingImpl;
import com.sj.business.databinding.FragmentHomeBBindingImpl;
import com.sj.business.databinding.FragmentHomeCBindingImpl;
import com.sj.business.databinding.FragmentMineBindingImpl;
import com.sj.business.databinding.FragmentMineCBindingImpl;
import com.sj.business.databinding.ItemBillBindingImpl;
import com.sj.business.databinding.ItemBorrowProgressBindingImpl;
import com.sj.business.databinding.ItemCommonProductBindingImpl;
import com.sj.business.databinding.ItemFragmentHomeB0BindingImpl;
import com.sj.business.databinding.ItemProductBindingImpl;
import com.sj.business.databinding.ItemRepaymentPlanBindingImpl;
import com.sj.business.databinding.ItemSelectBankBindingImpl;
import com.sj.business.databinding.ItemTermBorrowRepayBindingImpl;
import com.sj.business.databinding.LayoutEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The library calls this mapper with whatever layout id is being inflated; a null result from
 * getDataBinder means "not one of mine", so ids from other modules must fall through to null
 * rather than throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key; 0 therefore means "unknown layout" in getDataBinder. Each constant must stay distinct and
   * positive.
   */
  private static final int LAYOUT_ACTIVITYAPPLYRECORD = 1;

  private static final int LAYOUT_ACTIVITYAPPLYRESULTC = 2;

  private static final int LAYOUT_ACTIVITYAUDITING = 3;

  private static final int LAYOUT_ACTIVITYBINDCARD = 4;

  private static final int LAYOUT_ACTIVITYBORROWMONEY = 5;

  private static final int LAYOUT_ACTIVITYBORROWPROGRESS = 6;

  private static final int LAYOUT_ACTIVITYBORROWREPAYDETAILS = 7;

  private static final int LAYOUT_ACTIVITYBORROWRESULT = 8;

  private static final int LAYOUT_ACTIVITYBUSINESSTOGETHER = 9;

  private static final int LAYOUT_ACTIVITYCPRODETAILS = 10;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMAINA = 14;

  private static final int LAYOUT_ACTIVITYMAINC = 15;

  private static final int LAYOUT_ACTIVITYMINEAGREEMENT = 16;

  private static final int LAYOUT_ACTIVITYMOREPRODUCT = 17;

  private static final int LAYOUT_ACTIVITYNOPRODUCT = 18;

  private static final int LAYOUT_ACTIVITYREMINDTIPS = 19;

  private static final int LAYOUT_ACTIVITYREPAYSUCCESS = 20;

  private static final int LAYOUT_ACTIVITYSETTING = 21;

  private static final int LAYOUT_ACTIVITYSTEPONE = 22;

  private static final int LAYOUT_ACTIVITYSTEPTHREE = 23;

  private static final int LAYOUT_ACTIVITYSTEPTWO = 24;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 25;

  private static final int LAYOUT_FRAGMENTBILL = 26;

  private static final int LAYOUT_FRAGMENTBORROW = 27;

  private static final int LAYOUT_FRAGMENTHOMEA = 28;

  private static final int LAYOUT_FRAGMENTHOMEB = 29;

  private static final int LAYOUT_FRAGMENTHOMEC = 30;

  private static final int LAYOUT_FRAGMENTMINE = 31;

  private static final int LAYOUT_FRAGMENTMINEC = 32;

  private static final int LAYOUT_ITEMBILL = 33;

  private static final int LAYOUT_ITEMBORROWPROGRESS = 34;

  private static final int LAYOUT_ITEMCOMMONPRODUCT = 35;

  private static final int LAYOUT_ITEMFRAGMENTHOMEB0 = 36;

  private static final int LAYOUT_ITEMPRODUCT = 37;

  private static final int LAYOUT_ITEMREPAYMENTPLAN = 38;

  private static final int LAYOUT_ITEMSELECTBANK = 39;

  private static final int LAYOUT_ITEMTERMBORROWREPAY = 40;

  /**
   * 41 is the highest local number and also the count of layouts. A new layout needs four matching
   * edits: a constant here, a put in the static block, a switch case and an InnerLayoutIdLookup
   * entry.
   */
  private static final int LAYOUT_LAYOUTEMPTY = 41;

  /**
   * Keyed by R.layout id, valued by the local constants above. 41 is only the initial capacity,
   * not a limit; more puts would just grow the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. A repeated R.layout key would overwrite the earlier entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_record, LAYOUT_ACTIVITYAPPLYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_result_c, LAYOUT_ACTIVITYAPPLYRESULTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auditing, LAYOUT_ACTIVITYAUDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_card, LAYOUT_ACTIVITYBINDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_borrow_money, LAYOUT_ACTIVITYBORROWMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_borrow_progress, LAYOUT_ACTIVITYBORROWPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_borrow_repay_details, LAYOUT_ACTIVITYBORROWREPAYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_borrow_result, LAYOUT_ACTIVITYBORROWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_together, LAYOUT_ACTIVITYBUSINESSTOGETHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c_pro_details, LAYOUT_ACTIVITYCPRODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_a, LAYOUT_ACTIVITYMAINA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_c, LAYOUT_ACTIVITYMAINC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_agreement, LAYOUT_ACTIVITYMINEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_product, LAYOUT_ACTIVITYMOREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_product, LAYOUT_ACTIVITYNOPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remind_tips, LAYOUT_ACTIVITYREMINDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repay_success, LAYOUT_ACTIVITYREPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_one, LAYOUT_ACTIVITYSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_three, LAYOUT_ACTIVITYSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_two, LAYOUT_ACTIVITYSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill, LAYOUT_FRAGMENTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_borrow, LAYOUT_FRAGMENTBORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_a, LAYOUT_FRAGMENTHOMEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_b, LAYOUT_FRAGMENTHOMEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_c, LAYOUT_FRAGMENTHOMEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_c, LAYOUT_FRAGMENTMINEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill, LAYOUT_ITEMBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_borrow_progress, LAYOUT_ITEMBORROWPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_product, LAYOUT_ITEMCOMMONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_b_0, LAYOUT_ITEMFRAGMENTHOMEB0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repayment_plan, LAYOUT_ITEMREPAYMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_bank, LAYOUT_ITEMSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_term_borrow_repay, LAYOUT_ITEMTERMBORROWREPAY);
    // Last of the 41 entries; the table holds one entry per constant from 1 to 41.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
  }

  /**
   * Single-root form. Returns a new binding for a known layout with a correct tag, null for a
   * layout id not in the table, and throws for a known layout whose root view has a null or wrong
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id absent from the table this yields 0; for example, R.layout.activity_login yields
    // 12 (LAYOUT_ACTIVITYLOGIN).
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids skip everything and reach the final return null without touching view, so a null
    // view only fails (NullPointerException on getTag) when the layout id is known.
    if(localizedLayoutId > 0) {
      // The library expects the root view of each binding layout to carry a tag of the form
      // "layout/<layout name>_0"; that tag is compared below to confirm the view really was
      // inflated from this layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is an error, not a null result, so the library does
        // not silently fall back to another mapper.
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one local number with one tag string and one binding class. There is no
      // default branch: a positive number without a case would fall out of the switch to return
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPLYRECORD: {
          // Trace: layoutId R.layout.activity_apply_record gives 1, so this case runs; tag
          // "layout/activity_apply_record_0" builds the binding, while any other non-null tag,
          // such as one for a different layout, reaches the throw below.
          if ("layout/activity_apply_record_0".equals(tag)) {
            return new ActivityApplyRecordBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag actually found, which helps
          // spot a view inflated from the wrong layout file.
          throw new IllegalArgumentException("The tag for activity_apply_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYRESULTC: {
          if ("layout/activity_apply_result_c_0".equals(tag)) {
            return new ActivityApplyResultCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_result_c is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDITING: {
          if ("layout/activity_auditing_0".equals(tag)) {
            return new ActivityAuditingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auditing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDCARD: {
          if ("layout/activity_bind_card_0".equals(tag)) {
            return new ActivityBindCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBORROWMONEY: {
          if ("layout/activity_borrow_money_0".equals(tag)) {
            return new ActivityBorrowMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_borrow_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBORROWPROGRESS: {
          if ("layout/activity_borrow_progress_0".equals(tag)) {
            return new ActivityBorrowProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_borrow_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBORROWREPAYDETAILS: {
          if ("layout/activity_borrow_repay_details_0".equals(tag)) {
            return new ActivityBorrowRepayDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_borrow_repay_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBORROWRESULT: {
          if ("layout/activity_borrow_result_0".equals(tag)) {
            return new ActivityBorrowResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_borrow_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSTOGETHER: {
          if ("layout/activity_business_together_0".equals(tag)) {
            return new ActivityBusinessTogetherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_together is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCPRODETAILS: {
          if ("layout/activity_c_pro_details_0".equals(tag)) {
            return new ActivityCProDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_c_pro_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        // Example: getDataBinder(c, v, R.layout.activity_login) gives local 12, so this case runs;
        // v's tag "layout/activity_login_0" returns a new ActivityLoginBindingImpl bound to
        // component c.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINA: {
          if ("layout/activity_main_a_0".equals(tag)) {
            return new ActivityMainABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_a is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINC: {
          if ("layout/activity_main_c_0".equals(tag)) {
            return new ActivityMainCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_c is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEAGREEMENT: {
          if ("layout/activity_mine_agreement_0".equals(tag)) {
            return new ActivityMineAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREPRODUCT: {
          if ("layout/activity_more_product_0".equals(tag)) {
            return new ActivityMoreProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOPRODUCT: {
          if ("layout/activity_no_product_0".equals(tag)) {
            return new ActivityNoProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDTIPS: {
          if ("layout/activity_remind_tips_0".equals(tag)) {
            return new ActivityRemindTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remind_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAYSUCCESS: {
          if ("layout/activity_repay_success_0".equals(tag)) {
            return new ActivityRepaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEPONE: {
          if ("layout/activity_step_one_0".equals(tag)) {
            return new ActivityStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEPTHREE: {
          if ("layout/activity_step_three_0".equals(tag)) {
            return new ActivityStepThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_step_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEPTWO: {
          if ("layout/activity_step_two_0".equals(tag)) {
            return new ActivityStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILL: {
          if ("layout/fragment_bill_0".equals(tag)) {
            return new FragmentBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBORROW: {
          if ("layout/fragment_borrow_0".equals(tag)) {
            return new FragmentBorrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_borrow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEA: {
          if ("layout/fragment_home_a_0".equals(tag)) {
            return new FragmentHomeABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_a is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEB: {
          if ("layout/fragment_home_b_0".equals(tag)) {
            return new FragmentHomeBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_b is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEC: {
          if ("layout/fragment_home_c_0".equals(tag)) {
            return new FragmentHomeCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_c is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEC: {
          if ("layout/fragment_mine_c_0".equals(tag)) {
            return new FragmentMineCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_c is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILL: {
          if ("layout/item_bill_0".equals(tag)) {
            return new ItemBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBORROWPROGRESS: {
          if ("layout/item_borrow_progress_0".equals(tag)) {
            return new ItemBorrowProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_borrow_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONPRODUCT: {
          if ("layout/item_common_product_0".equals(tag)) {
            return new ItemCommonProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTHOMEB0: {
          // The tag is the layout name plus "_0" even when the name already ends in "_0", giving
          // "_0_0" for item_fragment_home_b_0; dropping one suffix would make every inflation of
          // this item throw.
          if ("layout/item_fragment_home_b_0_0".equals(tag)) {
            return new ItemFragmentHomeB0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_home_b_0 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAYMENTPLAN: {
          if ("layout/item_repayment_plan_0".equals(tag)) {
            return new ItemRepaymentPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repayment_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTBANK: {
          if ("layout/item_select_bank_0".equals(tag)) {
            return new ItemSelectBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTERMBORROWREPAY: {
          if ("layout/item_term_borrow_repay_0".equals(tag)) {
            return new ItemTermBorrowRepayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_term_borrow_repay is invalid. Received: " + tag);
        }
        // Final case, local number 41; it matches the final entry of INTERNAL_LAYOUT_ID_LOOKUP and
        // of InnerLayoutIdLookup.
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this module does not know, so the library can go on to the
    // mappers from collectDependencies.
    return null;
  }

  /**
   * Multi-root form, taking several root views for one layout. Here only the first view's tag is
   * checked, and no layout is built from an array, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: 0 for layouts outside this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; a null first element throws NullPointerException here when the
      // layout is known.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout id with an untagged first root still throws, matching the single-view
        // form's rule.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached when the tag is present, so a known layout id with a tagged first view still
    // yields null.
    return null;
  }

  /**
   * Reverse lookup from a root tag string, e.g. "layout/activity_main_0", to its R.layout id.
   * Returns 0 for null or unknown tags; 0 is never a valid resource id, so callers can read it as
   * "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this explicit check is what makes a null tag return 0 rather
    // than depend on map contents.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup triggers its class initialization, so the 41-entry map is
    // built lazily on the first call here and never in a process that only calls getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found Integer; the null check first avoids a NullPointerException on unboxing
    // for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR integer id back into its property name, e.g. 4 into "borrowViewModel".
   * SparseArray.get returns null for ids not in the table, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with InnerLayoutIdLookup, the BR table is built only when this method first touches
    // InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on every call, holding the base-adapters mapper from the data binding
   * library and the mapper of the com.sj.ylw package, which the library also consults for ids this
   * mapper does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Supplies the library's own base adapters, so bindings in these layouts can use the standard
    // adapters it provides.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Lets layouts and BR ids defined in the com.sj.ylw package resolve while this mapper is in
    // use.
    result.add(new com.sj.ylw.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to name table in its own class, so the table is built on first use by
   * convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Eleven entries, ids 0 through 10 with no gaps; the initial capacity of 11 matches, and ids
     * above 10 return null from get.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is "_all", the data binding name used when every bound property should be treated as
      // changed, so real property names start at 1.
      sKeys.put(0, "_all");
      // Ids 1 to 10 follow the names in alphabetical order; the numbers must match the BR ids the
      // binding classes use, or convertBrIdToString would report the wrong name.
      sKeys.put(1, "applyRecordViewModel");
      sKeys.put(2, "billViewModel");
      sKeys.put(3, "borrowProgressViewModel");
      sKeys.put(4, "borrowViewModel");
      sKeys.put(5, "homeAViewModel");
      sKeys.put(6, "homeBViewModel");
      sKeys.put(7, "homeCViewModel");
      sKeys.put(8, "mineCViewModel");
      sKeys.put(9, "mineViewModel");
      sKeys.put(10, "moreProductViewModel");
    }
  }

  /**
   * Holds the tag to layout id table, the inverse of the tag checks in getDataBinder; like
   * InnerBrLookup it is initialized only on first access from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, capacity 41 rounds up to a 64-slot table with a
     * threshold of 48, so all 41 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key must equal the tag string tested in the matching getDataBinder case, or
      // getLayoutId and getDataBinder would disagree about which tags are valid.
      sKeys.put("layout/activity_apply_record_0", com.sj.business.R.layout.activity_apply_record);
      sKeys.put("layout/activity_apply_result_c_0", com.sj.business.R.layout.activity_apply_result_c);
      sKeys.put("layout/activity_auditing_0", com.sj.business.R.layout.activity_auditing);
      sKeys.put("layout/activity_bind_card_0", com.sj.business.R.layout.activity_bind_card);
      sKeys.put("layout/activity_borrow_money_0", com.sj.business.R.layout.activity_borrow_money);
      sKeys.put("layout/activity_borrow_progress_0", com.sj.business.R.layout.activity_borrow_progress);
      sKeys.put("layout/activity_borrow_repay_details_0", com.sj.business.R.layout.activity_borrow_repay_details);
      sKeys.put("layout/activity_borrow_result_0", com.sj.business.R.layout.activity_borrow_result);
      sKeys.put("layout/activity_business_together_0", com.sj.business.R.layout.activity_business_together);
      sKeys.put("layout/activity_c_pro_details_0", com.sj.business.R.layout.activity_c_pro_details);
      sKeys.put("layout/activity_feedback_0", com.sj.business.R.layout.activity_feedback);
      sKeys.put("layout/activity_login_0", com.sj.business.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.sj.business.R.layout.activity_main);
      sKeys.put("layout/activity_main_a_0", com.sj.business.R.layout.activity_main_a);
      sKeys.put("layout/activity_main_c_0", com.sj.business.R.layout.activity_main_c);
      sKeys.put("layout/activity_mine_agreement_0", com.sj.business.R.layout.activity_mine_agreement);
      sKeys.put("layout/activity_more_product_0", com.sj.business.R.layout.activity_more_product);
      sKeys.put("layout/activity_no_product_0", com.sj.business.R.layout.activity_no_product);
      sKeys.put("layout/activity_remind_tips_0", com.sj.business.R.layout.activity_remind_tips);
      sKeys.put("layout/activity_repay_success_0", com.sj.business.R.layout.activity_repay_success);
      sKeys.put("layout/activity_setting_0", com.sj.business.R.layout.activity_setting);
      sKeys.put("layout/activity_step_one_0", com.sj.business.R.layout.activity_step_one);
      sKeys.put("layout/activity_step_three_0", com.sj.business.R.layout.activity_step_three);
      sKeys.put("layout/activity_step_two_0", com.sj.business.R.layout.activity_step_two);
      sKeys.put("layout/activity_web_view_0", com.sj.business.R.layout.activity_web_view);
      sKeys.put("layout/fragment_bill_0", com.sj.business.R.layout.fragment_bill);
      sKeys.put("layout/fragment_borrow_0", com.sj.business.R.layout.fragment_borrow);
      sKeys.put("layout/fragment_home_a_0", com.sj.business.R.layout.fragment_home_a);
      sKeys.put("layout/fragment_home_b_0", com.sj.business.R.layout.fragment_home_b);
      sKeys.put("layout/fragment_home_c_0", com.sj.business.R.layout.fragment_home_c);
      sKeys.put("layout/fragment_mine_0", com.sj.business.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_c_0", com.sj.business.R.layout.fragment_mine_c);
      sKeys.put("layout/item_bill_0", com.sj.business.R.layout.item_bill);
      sKeys.put("layout/item_borrow_progress_0", com.sj.business.R.layout.item_borrow_progress);
      sKeys.put("layout/item_common_product_0", com.sj.business.R.layout.item_common_product);
      // Key keeps the doubled "_0_0" suffix for layout item_fragment_home_b_0, the same string
      // tested in its getDataBinder case.
      sKeys.put("layout/item_fragment_home_b_0_0", com.sj.business.R.layout.item_fragment_home_b_0);
      sKeys.put("layout/item_product_0", com.sj.business.R.layout.item_product);
      sKeys.put("layout/item_repayment_plan_0", com.sj.business.R.layout.item_repayment_plan);
      sKeys.put("layout/item_select_bank_0", com.sj.business.R.layout.item_select_bank);
      sKeys.put("layout/item_term_borrow_repay_0", com.sj.business.R.layout.item_term_borrow_repay);
      // The 41st entry; this map and INTERNAL_LAYOUT_ID_LOOKUP cover the same 41 layouts, one
      // keyed by tag and one by resource id.
      sKeys.put("layout/layout_empty_0", com.sj.business.R.layout.layout_empty);
    }
  }
}

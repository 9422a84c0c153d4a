/*
 * Maps Android layout resource ids to the data-binding classes that bind them, so that binding a
 * known layout produces the matching ViewDataBinding subclass for its root view. getDataBinder
 * first converts the resource id into a dense internal id from 1 to 70 through
 * INTERNAL_LAYOUT_ID_LOOKUP, rejects a root view whose tag is null, and then routes the id by
 * blocks of fifty to one of two switch methods; each switch method checks the view's tag string
 * before it constructs the binding. getLayoutId goes the other way, from a tag string back to a
 * resource id, and convertBrIdToString turns a numeric bindable-property id into its name. Both of
 * those read holder classes whose tables are filled on first use. The constants, the lookup
 * entries, the switch cases and the tag map must all describe the same seventy layouts in step, or
 * a layout resolves to null or throws.
 */
package com.mirenix.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirenix.driver.databinding.ActivityManageDataBindingImpl;
import com.mirenix.driver.databinding.FragmentCashPaymentBindingImpl;
import com.mirenix.driver.databinding.FragmentChangePasswordBindingImpl;
import com.mirenix.driver.databinding.FragmentDeactivatedDashboardBindingImpl;
import com.mirenix.driver.databinding.FragmentDriverHeaderBindingImpl;
import com.mirenix.driver.databinding.FragmentDriverSummaryBindingImpl;
import com.mirenix.driver.databinding.FragmentEarningsFinancialsDetailBindingImpl;
import com.mirenix.driver.databinding.FragmentHelpCenterDashboardBindingImpl;
import com.mirenix.driver.databinding.FragmentLandingBindingImpl;
import com.mirenix.driver.databinding.FragmentLoadSummaryBindingImpl;
import com.mirenix.driver.databinding.FragmentLotteryDetailBindingImpl;
import com.mirenix.driver.databinding.FragmentLotteryListBindingImpl;
import com.mirenix.driver.databinding.FragmentNotADriverBindingImpl;
import com.mirenix.driver.databinding.FragmentParcelActioningBindingImpl;
import com.mirenix.driver.databinding.FragmentParcelScanningBindingImpl;
import com.mirenix.driver.databinding.FragmentPaymentCompleteBindingImpl;
import com.mirenix.driver.databinding.FragmentPaymentTypeSelectionBindingImpl;
import com.mirenix.driver.databinding.FragmentPlusInfoBindingImpl;
import com.mirenix.driver.databinding.FragmentProfileBindingImpl;
import com.mirenix.driver.databinding.FragmentProfileImagesBindingImpl;
import com.mirenix.driver.databinding.FragmentSelectNewParcelsBindingImpl;
import com.mirenix.driver.databinding.FragmentSignUpAreaBindingImpl;
import com.mirenix.driver.databinding.FragmentSignUpContractDriverBindingImpl;
import com.mirenix.driver.databinding.FragmentSignUpImagesBindingImpl;
import com.mirenix.driver.databinding.FragmentSignUpStartBindingImpl;
import com.mirenix.driver.databinding.FragmentSignUpSuccessBindingImpl;
import com.mirenix.driver.databinding.FragmentSignUpVehicleBindingImpl;
import com.mirenix.driver.databinding.FragmentSignatureBindingImpl;
import com.mirenix.driver.databinding.FragmentSigninBindingImpl;
import com.mirenix.driver.databinding.FragmentSlotsMainBindingImpl;
import com.mirenix.driver.databinding.FragmentSlotsPlannerDaysBindingImpl;
import com.mirenix.driver.databinding.FragmentSlotsPlannerListBindingImpl;
import com.mirenix.driver.databinding.FragmentSlotsPlannerMainBindingImpl;
import com.mirenix.driver.databinding.FragmentSnapScanPaymentBindingImpl;
import com.mirenix.driver.databinding.FragmentStatementDateBindingImpl;
import com.mirenix.driver.databinding.FragmentStatementDetailBindingImpl;
import com.mirenix.driver.databinding.FragmentStatementFinancialsMainBindingImpl;
import com.mirenix.driver.databinding.FragmentTap2payPaymentBindingImpl;
import com.mirenix.driver.databinding.FragmentViewAvailableRoutesBindingImpl;
import com.mirenix.driver.databinding.FragmentWaypointContactsListBindingImpl;
import com.mirenix.driver.databinding.FragmentWaypointDetailBindingImpl;
import com.mirenix.driver.databinding.PagerPipsBindingImpl;
import com.mirenix.driver.databinding.SignupPipsBindingImpl;
import com.mirenix.driver.databinding.SlotDayInfoTabBindingImpl;
import com.mirenix.driver.databinding.SlotWithdrawalLayoutBindingImpl;
import com.mirenix.driver.databinding.ViewholderAvailableFutureRouteBindingImpl;
import com.mirenix.driver.databinding.ViewholderAvailableRouteHeaderBindingImpl;
import com.mirenix.driver.databinding.ViewholderContactBindingImpl;
import com.mirenix.driver.databinding.ViewholderContactFailBindingImpl;
import com.mirenix.driver.databinding.ViewholderFailureSelectionItemBindingImpl;
import com.mirenix.driver.databinding.ViewholderHeaderActioningBindingImpl;
import com.mirenix.driver.databinding.ViewholderHeaderGroupedScanningBindingImpl;
import com.mirenix.driver.databinding.ViewholderHeaderScanningBindingImpl;
import com.mirenix.driver.databinding.ViewholderLastMileWaypointBindingImpl;
import com.mirenix.driver.databinding.ViewholderLastMileWaypointCompleteBindingImpl;
import com.mirenix.driver.databinding.ViewholderLotteryListItemBindingImpl;
import com.mirenix.driver.databinding.ViewholderParcelActioningBindingImpl;
import com.mirenix.driver.databinding.ViewholderParcelAddBindingImpl;
import com.mirenix.driver.databinding.ViewholderParcelBindingImpl;
import com.mirenix.driver.databinding.ViewholderParcelGroupedScanningBindingImpl;
import com.mirenix.driver.databinding.ViewholderParcelInfoBindingImpl;
import com.mirenix.driver.databinding.ViewholderParcelScanningBindingImpl;
import com.mirenix.driver.databinding.ViewholderPaymentInfoBindingImpl;
import com.mirenix.driver.databinding.ViewholderPaymentTypeBindingImpl;
import com.mirenix.driver.databinding.ViewholderPlusInfoListItemBindingImpl;
import com.mirenix.driver.databinding.ViewholderRefListBindingImpl;
import com.mirenix.driver.databinding.ViewholderSlotDayBindingImpl;
import com.mirenix.driver.databinding.ViewholderSlotTimeButtonBindingImpl;
import com.mirenix.driver.databinding.ViewholderStatementDetailBindingImpl;
import com.mirenix.driver.databinding.ViewholderZoneListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's mapper base class and overrides its lookup methods. A null
 * result from either getDataBinder overload, or 0 from getLayoutId, means this mapper has no entry
 * for the layout or tag it was given. No instance state exists, because every table lives in
 * static fields or in the nested holder classes. An instance can therefore be created and called
 * in any order.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder treats any value not above 0 as unknown. A layout given id 0 could never be
   * reached. The ids run without gaps, one per layout, in the sorted order of the layout file
   * names. That order, rather than the constant names, fixes each number.
   */
  private static final int LAYOUT_ACTIVITYMANAGEDATA = 1;

  private static final int LAYOUT_FRAGMENTCASHPAYMENT = 2;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 3;

  private static final int LAYOUT_FRAGMENTDEACTIVATEDDASHBOARD = 4;

  private static final int LAYOUT_FRAGMENTDRIVERHEADER = 5;

  private static final int LAYOUT_FRAGMENTDRIVERSUMMARY = 6;

  private static final int LAYOUT_FRAGMENTEARNINGSFINANCIALSDETAIL = 7;

  private static final int LAYOUT_FRAGMENTHELPCENTERDASHBOARD = 8;

  private static final int LAYOUT_FRAGMENTLANDING = 9;

  private static final int LAYOUT_FRAGMENTLOADSUMMARY = 10;

  private static final int LAYOUT_FRAGMENTLOTTERYDETAIL = 11;

  private static final int LAYOUT_FRAGMENTLOTTERYLIST = 12;

  private static final int LAYOUT_FRAGMENTNOTADRIVER = 13;

  private static final int LAYOUT_FRAGMENTPARCELACTIONING = 14;

  private static final int LAYOUT_FRAGMENTPARCELSCANNING = 15;

  private static final int LAYOUT_FRAGMENTPAYMENTCOMPLETE = 16;

  private static final int LAYOUT_FRAGMENTPAYMENTTYPESELECTION = 17;

  private static final int LAYOUT_FRAGMENTPLUSINFO = 18;

  private static final int LAYOUT_FRAGMENTPROFILE = 19;

  private static final int LAYOUT_FRAGMENTPROFILEIMAGES = 20;

  private static final int LAYOUT_FRAGMENTSELECTNEWPARCELS = 21;

  private static final int LAYOUT_FRAGMENTSIGNUPAREA = 22;

  private static final int LAYOUT_FRAGMENTSIGNUPCONTRACTDRIVER = 23;

  private static final int LAYOUT_FRAGMENTSIGNUPIMAGES = 24;

  private static final int LAYOUT_FRAGMENTSIGNUPSTART = 25;

  private static final int LAYOUT_FRAGMENTSIGNUPSUCCESS = 26;

  private static final int LAYOUT_FRAGMENTSIGNUPVEHICLE = 27;

  /**
   * The numbers follow the layout file names, not the constant names. fragment_sign_up_vehicle
   * gets 27 and fragment_signature gets 28, because '_' sorts below 'a'. Sorted by constant name,
   * FRAGMENTSIGNATURE would come before FRAGMENTSIGNUPAREA instead.
   */
  private static final int LAYOUT_FRAGMENTSIGNATURE = 28;

  /**
   * fragment_signin (29) follows fragment_signature (28) because, after the shared "sign", 'i'
   * sorts after 'a'.
   */
  private static final int LAYOUT_FRAGMENTSIGNIN = 29;

  private static final int LAYOUT_FRAGMENTSLOTSMAIN = 30;

  private static final int LAYOUT_FRAGMENTSLOTSPLANNERDAYS = 31;

  private static final int LAYOUT_FRAGMENTSLOTSPLANNERLIST = 32;

  private static final int LAYOUT_FRAGMENTSLOTSPLANNERMAIN = 33;

  private static final int LAYOUT_FRAGMENTSNAPSCANPAYMENT = 34;

  private static final int LAYOUT_FRAGMENTSTATEMENTDATE = 35;

  private static final int LAYOUT_FRAGMENTSTATEMENTDETAIL = 36;

  private static final int LAYOUT_FRAGMENTSTATEMENTFINANCIALSMAIN = 37;

  /**
   * fragment_tap2pay_payment takes 38 because its first letter 't' places it after the
   * fragment_statement_* names and before fragment_view_available_routes. The digit inside the
   * name plays no part in that placement.
   */
  private static final int LAYOUT_FRAGMENTTAP2PAYPAYMENT = 38;

  private static final int LAYOUT_FRAGMENTVIEWAVAILABLEROUTES = 39;

  private static final int LAYOUT_FRAGMENTWAYPOINTCONTACTSLIST = 40;

  private static final int LAYOUT_FRAGMENTWAYPOINTDETAIL = 41;

  /**
   * pager_pips, signup_pips and the two slot_* layouts sit between the fragment_* and viewholder_*
   * groups. The ordering is over the whole file name, so a layout is placed by its first differing
   * character and not by any category its prefix suggests.
   */
  private static final int LAYOUT_PAGERPIPS = 42;

  private static final int LAYOUT_SIGNUPPIPS = 43;

  private static final int LAYOUT_SLOTDAYINFOTAB = 44;

  private static final int LAYOUT_SLOTWITHDRAWALLAYOUT = 45;

  /**
   * First of the viewholder_* layouts, all of which come after slot_withdrawal_layout in name
   * order.
   */
  private static final int LAYOUT_VIEWHOLDERAVAILABLEFUTUREROUTE = 46;

  private static final int LAYOUT_VIEWHOLDERAVAILABLEROUTEHEADER = 47;

  private static final int LAYOUT_VIEWHOLDERCONTACT = 48;

  private static final int LAYOUT_VIEWHOLDERCONTACTFAIL = 49;

  /**
   * Highest id served by internalGetViewDataBinding0, since getDataBinder computes (50 - 1) / 50 =
   * 0 for it. If a layout is inserted earlier in name order, this layout moves to 51, and its case
   * must then move into internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VIEWHOLDERFAILURESELECTIONITEM = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1. From this layout onward, the cases live in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VIEWHOLDERHEADERACTIONING = 51;

  private static final int LAYOUT_VIEWHOLDERHEADERGROUPEDSCANNING = 52;

  private static final int LAYOUT_VIEWHOLDERHEADERSCANNING = 53;

  private static final int LAYOUT_VIEWHOLDERLASTMILEWAYPOINT = 54;

  /**
   * viewholder_last_mile_waypoint (54) comes before viewholder_last_mile_waypoint_complete (55)
   * because a name that is a prefix of another sorts first. The same rule puts viewholder_parcel
   * (57) before every viewholder_parcel_* layout.
   */
  private static final int LAYOUT_VIEWHOLDERLASTMILEWAYPOINTCOMPLETE = 55;

  private static final int LAYOUT_VIEWHOLDERLOTTERYLISTITEM = 56;

  private static final int LAYOUT_VIEWHOLDERPARCEL = 57;

  private static final int LAYOUT_VIEWHOLDERPARCELACTIONING = 58;

  private static final int LAYOUT_VIEWHOLDERPARCELADD = 59;

  private static final int LAYOUT_VIEWHOLDERPARCELGROUPEDSCANNING = 60;

  private static final int LAYOUT_VIEWHOLDERPARCELINFO = 61;

  private static final int LAYOUT_VIEWHOLDERPARCELSCANNING = 62;

  private static final int LAYOUT_VIEWHOLDERPAYMENTINFO = 63;

  private static final int LAYOUT_VIEWHOLDERPAYMENTTYPE = 64;

  private static final int LAYOUT_VIEWHOLDERPLUSINFOLISTITEM = 65;

  private static final int LAYOUT_VIEWHOLDERREFLIST = 66;

  private static final int LAYOUT_VIEWHOLDERSLOTDAY = 67;

  private static final int LAYOUT_VIEWHOLDERSLOTTIMEBUTTON = 68;

  private static final int LAYOUT_VIEWHOLDERSTATEMENTDETAIL = 69;

  /**
   * Highest internal id: (70 - 1) / 50 = 1. A layout numbered 101 would produce block 2, and
   * getDataBinder's switch has no case for block 2. That layout would fall through to the null
   * return unless a third method and case were added alongside it.
   */
  private static final int LAYOUT_VIEWHOLDERZONELISTITEM = 70;

  /**
   * Maps a resource id to an internal id. The 70 passed to the constructor is only an initial
   * capacity. A missing resource id reads back as 0 rather than throwing, and the > 0 checks in
   * both getDataBinder overloads depend on that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // The static block runs once, when the class is initialized and before any of its methods can
    // execute. The lookup is therefore complete whenever getDataBinder reads it. Each resource id
    // may appear once, because a second put with the same key would replace the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_data, LAYOUT_ACTIVITYMANAGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_payment, LAYOUT_FRAGMENTCASHPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deactivated_dashboard, LAYOUT_FRAGMENTDEACTIVATEDDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_header, LAYOUT_FRAGMENTDRIVERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_summary, LAYOUT_FRAGMENTDRIVERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earnings_financials_detail, LAYOUT_FRAGMENTEARNINGSFINANCIALSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_center_dashboard, LAYOUT_FRAGMENTHELPCENTERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing, LAYOUT_FRAGMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_load_summary, LAYOUT_FRAGMENTLOADSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lottery_detail, LAYOUT_FRAGMENTLOTTERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lottery_list, LAYOUT_FRAGMENTLOTTERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_a_driver, LAYOUT_FRAGMENTNOTADRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parcel_actioning, LAYOUT_FRAGMENTPARCELACTIONING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parcel_scanning, LAYOUT_FRAGMENTPARCELSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_complete, LAYOUT_FRAGMENTPAYMENTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_type_selection, LAYOUT_FRAGMENTPAYMENTTYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plus_info, LAYOUT_FRAGMENTPLUSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_images, LAYOUT_FRAGMENTPROFILEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_new_parcels, LAYOUT_FRAGMENTSELECTNEWPARCELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_area, LAYOUT_FRAGMENTSIGNUPAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_contract_driver, LAYOUT_FRAGMENTSIGNUPCONTRACTDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_images, LAYOUT_FRAGMENTSIGNUPIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_start, LAYOUT_FRAGMENTSIGNUPSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_success, LAYOUT_FRAGMENTSIGNUPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_vehicle, LAYOUT_FRAGMENTSIGNUPVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signature, LAYOUT_FRAGMENTSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slots_main, LAYOUT_FRAGMENTSLOTSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slots_planner_days, LAYOUT_FRAGMENTSLOTSPLANNERDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slots_planner_list, LAYOUT_FRAGMENTSLOTSPLANNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slots_planner_main, LAYOUT_FRAGMENTSLOTSPLANNERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_snap_scan_payment, LAYOUT_FRAGMENTSNAPSCANPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statement_date, LAYOUT_FRAGMENTSTATEMENTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statement_detail, LAYOUT_FRAGMENTSTATEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statement_financials_main, LAYOUT_FRAGMENTSTATEMENTFINANCIALSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tap2pay_payment, LAYOUT_FRAGMENTTAP2PAYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_available_routes, LAYOUT_FRAGMENTVIEWAVAILABLEROUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waypoint_contacts_list, LAYOUT_FRAGMENTWAYPOINTCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waypoint_detail, LAYOUT_FRAGMENTWAYPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_pips, LAYOUT_PAGERPIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_pips, LAYOUT_SIGNUPPIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slot_day_info_tab, LAYOUT_SLOTDAYINFOTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slot_withdrawal_layout, LAYOUT_SLOTWITHDRAWALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_available_future_route, LAYOUT_VIEWHOLDERAVAILABLEFUTUREROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_available_route_header, LAYOUT_VIEWHOLDERAVAILABLEROUTEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_contact, LAYOUT_VIEWHOLDERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_contact_fail, LAYOUT_VIEWHOLDERCONTACTFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_failure_selection_item, LAYOUT_VIEWHOLDERFAILURESELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_header_actioning, LAYOUT_VIEWHOLDERHEADERACTIONING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_header_grouped_scanning, LAYOUT_VIEWHOLDERHEADERGROUPEDSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_header_scanning, LAYOUT_VIEWHOLDERHEADERSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_last_mile_waypoint, LAYOUT_VIEWHOLDERLASTMILEWAYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_last_mile_waypoint_complete, LAYOUT_VIEWHOLDERLASTMILEWAYPOINTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_lottery_list_item, LAYOUT_VIEWHOLDERLOTTERYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_parcel, LAYOUT_VIEWHOLDERPARCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_parcel_actioning, LAYOUT_VIEWHOLDERPARCELACTIONING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_parcel_add, LAYOUT_VIEWHOLDERPARCELADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_parcel_grouped_scanning, LAYOUT_VIEWHOLDERPARCELGROUPEDSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_parcel_info, LAYOUT_VIEWHOLDERPARCELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_parcel_scanning, LAYOUT_VIEWHOLDERPARCELSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_payment_info, LAYOUT_VIEWHOLDERPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_payment_type, LAYOUT_VIEWHOLDERPAYMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_plus_info_list_item, LAYOUT_VIEWHOLDERPLUSINFOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_ref_list, LAYOUT_VIEWHOLDERREFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_slot_day, LAYOUT_VIEWHOLDERSLOTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_slot_time_button, LAYOUT_VIEWHOLDERSLOTTIMEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_statement_detail, LAYOUT_VIEWHOLDERSTATEMENTDETAIL);
    // This is the seventieth entry, matching the seventy constants. A layout left out of this
    // block makes getDataBinder return null for it even when its switch case and its tag entry
    // both exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_zone_list_item, LAYOUT_VIEWHOLDERZONELISTITEM);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts the view only when its tag
   * equals that layout's exact tag string; otherwise it throws IllegalArgumentException naming the
   * layout and the tag received. No case falls through into the next one. equals is called on the
   * string literal, so a null tag would compare false rather than throw NullPointerException,
   * though getDataBinder already rejects a null tag before calling here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The component and the root view are passed unchanged to whichever binding constructor the
    // matching case calls.
    switch(internalId) {
      case  LAYOUT_ACTIVITYMANAGEDATA: {
        // Worked example: binding activity_manage_data gives internal id 1. A root view tagged
        // "layout/activity_manage_data_0" produces an ActivityManageDataBindingImpl. A view
        // carrying any other tag, including a tag for a different layout, reaches the throw below.
        if ("layout/activity_manage_data_0".equals(tag)) {
          // A fresh binding object is created on every call and nothing is cached here. Asking
          // twice for the same view therefore returns two separate instances.
          return new ActivityManageDataBindingImpl(component, view);
        }
        // The received tag is concatenated into the message, so a tag that is not a String appears
        // through its toString. This makes a view inflated from the wrong layout easy to spot in
        // the stack trace.
        throw new IllegalArgumentException("The tag for activity_manage_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHPAYMENT: {
        if ("layout/fragment_cash_payment_0".equals(tag)) {
          return new FragmentCashPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEACTIVATEDDASHBOARD: {
        if ("layout/fragment_deactivated_dashboard_0".equals(tag)) {
          return new FragmentDeactivatedDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deactivated_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERHEADER: {
        if ("layout/fragment_driver_header_0".equals(tag)) {
          return new FragmentDriverHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERSUMMARY: {
        if ("layout/fragment_driver_summary_0".equals(tag)) {
          return new FragmentDriverSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEARNINGSFINANCIALSDETAIL: {
        if ("layout/fragment_earnings_financials_detail_0".equals(tag)) {
          return new FragmentEarningsFinancialsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earnings_financials_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPCENTERDASHBOARD: {
        if ("layout/fragment_help_center_dashboard_0".equals(tag)) {
          return new FragmentHelpCenterDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_center_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDING: {
        if ("layout/fragment_landing_0".equals(tag)) {
          return new FragmentLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADSUMMARY: {
        if ("layout/fragment_load_summary_0".equals(tag)) {
          return new FragmentLoadSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_load_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOTTERYDETAIL: {
        if ("layout/fragment_lottery_detail_0".equals(tag)) {
          return new FragmentLotteryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOTTERYLIST: {
        if ("layout/fragment_lottery_list_0".equals(tag)) {
          return new FragmentLotteryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTADRIVER: {
        if ("layout/fragment_not_a_driver_0".equals(tag)) {
          return new FragmentNotADriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_a_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARCELACTIONING: {
        if ("layout/fragment_parcel_actioning_0".equals(tag)) {
          return new FragmentParcelActioningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parcel_actioning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARCELSCANNING: {
        if ("layout/fragment_parcel_scanning_0".equals(tag)) {
          return new FragmentParcelScanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parcel_scanning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTCOMPLETE: {
        if ("layout/fragment_payment_complete_0".equals(tag)) {
          return new FragmentPaymentCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTTYPESELECTION: {
        if ("layout/fragment_payment_type_selection_0".equals(tag)) {
          return new FragmentPaymentTypeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_type_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLUSINFO: {
        if ("layout/fragment_plus_info_0".equals(tag)) {
          return new FragmentPlusInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plus_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEIMAGES: {
        if ("layout/fragment_profile_images_0".equals(tag)) {
          return new FragmentProfileImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_images is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTNEWPARCELS: {
        if ("layout/fragment_select_new_parcels_0".equals(tag)) {
          return new FragmentSelectNewParcelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_new_parcels is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPAREA: {
        if ("layout/fragment_sign_up_area_0".equals(tag)) {
          return new FragmentSignUpAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPCONTRACTDRIVER: {
        if ("layout/fragment_sign_up_contract_driver_0".equals(tag)) {
          return new FragmentSignUpContractDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_contract_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPIMAGES: {
        if ("layout/fragment_sign_up_images_0".equals(tag)) {
          return new FragmentSignUpImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_images is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPSTART: {
        if ("layout/fragment_sign_up_start_0".equals(tag)) {
          return new FragmentSignUpStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPSUCCESS: {
        if ("layout/fragment_sign_up_success_0".equals(tag)) {
          return new FragmentSignUpSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPVEHICLE: {
        if ("layout/fragment_sign_up_vehicle_0".equals(tag)) {
          return new FragmentSignUpVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNATURE: {
        if ("layout/fragment_signature_0".equals(tag)) {
          return new FragmentSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout/fragment_signin_0".equals(tag)) {
          return new FragmentSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLOTSMAIN: {
        if ("layout/fragment_slots_main_0".equals(tag)) {
          return new FragmentSlotsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slots_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLOTSPLANNERDAYS: {
        if ("layout/fragment_slots_planner_days_0".equals(tag)) {
          return new FragmentSlotsPlannerDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slots_planner_days is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLOTSPLANNERLIST: {
        if ("layout/fragment_slots_planner_list_0".equals(tag)) {
          return new FragmentSlotsPlannerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slots_planner_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLOTSPLANNERMAIN: {
        if ("layout/fragment_slots_planner_main_0".equals(tag)) {
          return new FragmentSlotsPlannerMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slots_planner_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSNAPSCANPAYMENT: {
        if ("layout/fragment_snap_scan_payment_0".equals(tag)) {
          return new FragmentSnapScanPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_snap_scan_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATEMENTDATE: {
        if ("layout/fragment_statement_date_0".equals(tag)) {
          return new FragmentStatementDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statement_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATEMENTDETAIL: {
        if ("layout/fragment_statement_detail_0".equals(tag)) {
          return new FragmentStatementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statement_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATEMENTFINANCIALSMAIN: {
        if ("layout/fragment_statement_financials_main_0".equals(tag)) {
          return new FragmentStatementFinancialsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statement_financials_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAP2PAYPAYMENT: {
        if ("layout/fragment_tap2pay_payment_0".equals(tag)) {
          return new FragmentTap2payPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tap2pay_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWAVAILABLEROUTES: {
        if ("layout/fragment_view_available_routes_0".equals(tag)) {
          return new FragmentViewAvailableRoutesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_available_routes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAYPOINTCONTACTSLIST: {
        if ("layout/fragment_waypoint_contacts_list_0".equals(tag)) {
          return new FragmentWaypointContactsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waypoint_contacts_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAYPOINTDETAIL: {
        if ("layout/fragment_waypoint_detail_0".equals(tag)) {
          return new FragmentWaypointDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waypoint_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERPIPS: {
        if ("layout/pager_pips_0".equals(tag)) {
          return new PagerPipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_pips is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNUPPIPS: {
        if ("layout/signup_pips_0".equals(tag)) {
          return new SignupPipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signup_pips is invalid. Received: " + tag);
      }
      case  LAYOUT_SLOTDAYINFOTAB: {
        if ("layout/slot_day_info_tab_0".equals(tag)) {
          return new SlotDayInfoTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slot_day_info_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_SLOTWITHDRAWALLAYOUT: {
        if ("layout/slot_withdrawal_layout_0".equals(tag)) {
          return new SlotWithdrawalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slot_withdrawal_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERAVAILABLEFUTUREROUTE: {
        if ("layout/viewholder_available_future_route_0".equals(tag)) {
          return new ViewholderAvailableFutureRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_available_future_route is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERAVAILABLEROUTEHEADER: {
        if ("layout/viewholder_available_route_header_0".equals(tag)) {
          return new ViewholderAvailableRouteHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_available_route_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCONTACT: {
        if ("layout/viewholder_contact_0".equals(tag)) {
          return new ViewholderContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCONTACTFAIL: {
        if ("layout/viewholder_contact_fail_0".equals(tag)) {
          return new ViewholderContactFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_contact_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFAILURESELECTIONITEM: {
        if ("layout/viewholder_failure_selection_item_0".equals(tag)) {
          return new ViewholderFailureSelectionItemBindingImpl(component, view);
        }
        // Id 50 is the last case this method handles. Its placement here holds only while
        // getDataBinder's block arithmetic maps 50 to block 0.
        throw new IllegalArgumentException("The tag for viewholder_failure_selection_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above, such as 51 to 70 if passed in directly.
    // getDataBinder's dispatch sends ids 51 to 70 to the second method, so ids from the lookup do
    // not end here.
    return null;
  }

  /**
   * Follows the same contract as internalGetViewDataBinding0, for internal ids 51 to 70. An exact
   * tag match constructs the binding, any other tag throws IllegalArgumentException, and any
   * unlisted id returns null. getDataBinder chooses between the two methods with (id - 1) / 50, so
   * each method holds at most fifty cases.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first case in this method, because (51 - 1) / 50 = 1 sends it here rather
      // than to internalGetViewDataBinding0.
      case  LAYOUT_VIEWHOLDERHEADERACTIONING: {
        if ("layout/viewholder_header_actioning_0".equals(tag)) {
          return new ViewholderHeaderActioningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_header_actioning is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHEADERGROUPEDSCANNING: {
        if ("layout/viewholder_header_grouped_scanning_0".equals(tag)) {
          return new ViewholderHeaderGroupedScanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_header_grouped_scanning is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHEADERSCANNING: {
        if ("layout/viewholder_header_scanning_0".equals(tag)) {
          return new ViewholderHeaderScanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_header_scanning is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLASTMILEWAYPOINT: {
        if ("layout/viewholder_last_mile_waypoint_0".equals(tag)) {
          return new ViewholderLastMileWaypointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_last_mile_waypoint is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLASTMILEWAYPOINTCOMPLETE: {
        if ("layout/viewholder_last_mile_waypoint_complete_0".equals(tag)) {
          return new ViewholderLastMileWaypointCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_last_mile_waypoint_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLOTTERYLISTITEM: {
        if ("layout/viewholder_lottery_list_item_0".equals(tag)) {
          return new ViewholderLotteryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_lottery_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPARCEL: {
        if ("layout/viewholder_parcel_0".equals(tag)) {
          return new ViewholderParcelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_parcel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPARCELACTIONING: {
        if ("layout/viewholder_parcel_actioning_0".equals(tag)) {
          return new ViewholderParcelActioningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_parcel_actioning is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPARCELADD: {
        if ("layout/viewholder_parcel_add_0".equals(tag)) {
          return new ViewholderParcelAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_parcel_add is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPARCELGROUPEDSCANNING: {
        if ("layout/viewholder_parcel_grouped_scanning_0".equals(tag)) {
          return new ViewholderParcelGroupedScanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_parcel_grouped_scanning is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPARCELINFO: {
        if ("layout/viewholder_parcel_info_0".equals(tag)) {
          return new ViewholderParcelInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_parcel_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPARCELSCANNING: {
        if ("layout/viewholder_parcel_scanning_0".equals(tag)) {
          return new ViewholderParcelScanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_parcel_scanning is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPAYMENTINFO: {
        if ("layout/viewholder_payment_info_0".equals(tag)) {
          return new ViewholderPaymentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_payment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPAYMENTTYPE: {
        if ("layout/viewholder_payment_type_0".equals(tag)) {
          return new ViewholderPaymentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_payment_type is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPLUSINFOLISTITEM: {
        if ("layout/viewholder_plus_info_list_item_0".equals(tag)) {
          return new ViewholderPlusInfoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_plus_info_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERREFLIST: {
        if ("layout/viewholder_ref_list_0".equals(tag)) {
          return new ViewholderRefListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_ref_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSLOTDAY: {
        if ("layout/viewholder_slot_day_0".equals(tag)) {
          return new ViewholderSlotDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_slot_day is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSLOTTIMEBUTTON: {
        if ("layout/viewholder_slot_time_button_0".equals(tag)) {
          return new ViewholderSlotTimeButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_slot_time_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSTATEMENTDETAIL: {
        if ("layout/viewholder_statement_detail_0".equals(tag)) {
          return new ViewholderStatementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_statement_detail is invalid. Received: " + tag);
      }
      // Id 70, the highest internal id and the last layout in name order.
      case  LAYOUT_VIEWHOLDERZONELISTITEM: {
        if ("layout/viewholder_zone_list_item_0".equals(tag)) {
          return new ViewholderZoneListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_zone_list_item is invalid. Received: " + tag);
      }
    }
    // Reached for an id with no case in this method, for example an id from 1 to 50 if it were
    // passed directly.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It converts the resource id to an internal
   * id, checks the tag, then dispatches by block. It returns null for a resource id missing from
   * the lookup without reading the view's tag at all. An untagged view of an unknown layout
   * therefore gets null here, not an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 when the resource id is not one of the seventy layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper. The null check then stops a
      // tagless view before either switch method runs.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException. A present but wrong tag raises
        // IllegalArgumentException inside the switch methods, so the two failures can be told
        // apart.
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup method covers a block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: internal id 50 gives (50 - 1) / 50 = 0 and goes to the first method. Id
        // 51 gives 50 / 50 = 1 and goes to the second, and id 70 gives 69 / 50 = 1. Integer
        // division truncates, so every id from 1 to 50 shares block 0.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown resource id, or for a block number with no case. While internal ids
    // stop at 70, the block is only ever 0 or 1.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. It returns null at once when the array
   * is null or empty, and otherwise reads the tag only from the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-internal lookup as the single-view overload, with 0 again meaning
    // unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // getTag is called directly on views[0], so that element must not be null; a null first
      // element throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so every id, known or not, continues to the null return. For a
      // known layout, the only effect this overload can have is the null-tag RuntimeException
      // above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in the switch methods: given the tag string found on a root view, it
   * returns that layout's R.layout id. Null and unrecognized tags both give 0, the same value
   * INTERNAL_LAYOUT_ID_LOOKUP uses for "not found". Passing that 0 back into getDataBinder
   * therefore yields null rather than an error.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would simply return null for it. The early return answers 0
    // without touching InnerLayoutIdLookup, so a null tag never causes that map to be built.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer. The map
    // is built on the first call to this method, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check; unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name, for example 342 into "viewModel" and 0 into
   * "_all". An id not in the table gives null, because SparseArray.get returns null for a missing
   * key and this method supplies no default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys runs its static block on the first call, which fills all 359
    // names at once; later calls only look them up.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one relies on, here a single mapper from the data-binding
   * library's base adapters package. Each call creates a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that library class has the same simple name as
    // this class. Without the package prefix, the expression would construct this mapper instead.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table, separate from the outer class so the 359 strings are created
   * only when convertBrIdToString first needs them. The ids are dense from 0 to 358 and follow the
   * character order of the names they map to.
   */
  private static class InnerBrLookup {
    /**
     * 359 is an initial capacity equal to the number of puts below. SparseArray keeps its keys
     * sorted, and because the keys arrive in ascending order, each put lands at the end of the
     * array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(359);

    static {
      // "_all" takes id 0 because the underscore sorts below every lowercase letter. It therefore
      // comes before "accountNumber" and every other name.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountNumber");
      sKeys.put(2, "accountNumberError");
      sKeys.put(3, "accountNumberVisibility");
      sKeys.put(4, "actingAsMessage");
      sKeys.put(5, "activateButtonVisibility");
      sKeys.put(6, "adapter");
      sKeys.put(7, "adapterZones");
      sKeys.put(8, "address");
      sKeys.put(9, "addressBGColor");
      sKeys.put(10, "addressText");
      sKeys.put(11, "addressTextAlpha");
      sKeys.put(12, "addressTextBackgroundColor");
      sKeys.put(13, "adminActionPending");
      sKeys.put(14, "adminActionText");
      sKeys.put(15, "allMarked");
      sKeys.put(16, "allMarkedVisibility");
      sKeys.put(17, "allWaypointsComplete");
      sKeys.put(18, "alternativeScanningToggleVisible");
      sKeys.put(19, "alternativeScanningVisible");
      sKeys.put(20, "amount");
      sKeys.put(21, "amountCollected");
      sKeys.put(22, "amountText");
      sKeys.put(23, "availableReDeliveriesEnabledVisibility");
      sKeys.put(24, "availableReDeliveriesText");
      sKeys.put(25, "availableReDeliveriesVisibility");
      sKeys.put(26, "availableReturnsVisibility");
      sKeys.put(27, "availableRoutes");
      sKeys.put(28, "backgroundColor");
      sKeys.put(29, "balance");
      sKeys.put(30, "bookingOpenVisibility");
      sKeys.put(31, "bookingsTextColor");
      sKeys.put(32, "branchCode");
      sKeys.put(33, "branchCodeError");
      sKeys.put(34, "branchCodeVisibility");
      sKeys.put(35, "businessName");
      sKeys.put(36, "businessNames");
      sKeys.put(37, "callButtonVisibility");
      sKeys.put(38, "cameraScanningVisible");
      sKeys.put(39, "cancelAcceptVisibility");
      sKeys.put(40, "cannotCompleteButtonText");
      sKeys.put(41, "cannotCompleteButtonVisibility");
      sKeys.put(42, "cannotDeliverButtonTextColor");
      sKeys.put(43, "cannotDeliverButtonVisibility");
      sKeys.put(44, "cannotDeliverTimerVisibility");
      sKeys.put(45, "carColor");
      sKeys.put(46, "cardColor");
      sKeys.put(47, "carouselVisibility");
      sKeys.put(48, "carrierAggr");
      sKeys.put(49, "changeAmount");
      sKeys.put(50, "chatVisibility");
      sKeys.put(51, "cityError");
      sKeys.put(52, "cityErrorVisibility");
      sKeys.put(53, "cityOther");
      sKeys.put(54, "citySelected");
      sKeys.put(55, "clearDataButtonAlpha");
      sKeys.put(56, "clearDataEnabled");
      sKeys.put(57, "client");
      sKeys.put(58, "closingBalance");
      sKeys.put(59, "collectionDate");
      sKeys.put(60, "completeImage");
      sKeys.put(61, "completeMessage");
      sKeys.put(62, "completeTickVisibility");
      sKeys.put(63, "confirmCount");
      sKeys.put(64, "confirmVisibility");
      sKeys.put(65, "contactName");
      sKeys.put(66, "contactPersonsText");
      sKeys.put(67, "contactSupportVisibility");
      sKeys.put(68, "contractSuccessMessage");
      sKeys.put(69, "contractVisibility");
      sKeys.put(70, "count");
      sKeys.put(71, "countryError");
      sKeys.put(72, "countryErrorVisibility");
      sKeys.put(73, "countryOther");
      sKeys.put(74, "currentPage");
      sKeys.put(75, "currentParcelsForContact");
      sKeys.put(76, "customerRef");
      sKeys.put(77, "data");
      sKeys.put(78, "date");
      sKeys.put(79, "datesSelected");
      sKeys.put(80, "day");
      sKeys.put(81, "dayClickListener");
      sKeys.put(82, "dayOfWeek");
      sKeys.put(83, "deepLink");
      sKeys.put(84, "deliverTo");
      sKeys.put(85, "deliveryTypeText");
      sKeys.put(86, "description");
      sKeys.put(87, "detailItem");
      sKeys.put(88, "distanceToFirstWaypoint");
      sKeys.put(89, "dividerVisibility");
      sKeys.put(90, "documentsVisibility");
      sKeys.put(91, "downloadStatementVisible");
      sKeys.put(92, "driverAccount");
      sKeys.put(93, "driverActingAsPicupDriver");
      sKeys.put(94, "driverArea");
      sKeys.put(95, "driverEmail");
      sKeys.put(96, "driverInRadius");
      sKeys.put(97, "driverName");
      sKeys.put(98, "driverOnline");
      sKeys.put(99, "driverOnlineDescrip");
      sKeys.put(100, "driverPhone");
      sKeys.put(101, "driverPhotoUrl");
      sKeys.put(102, "driversLic");
      sKeys.put(103, "earnings");
      sKeys.put(104, "earningsAllTime");
      sKeys.put(105, "earningsThisMonth");
      sKeys.put(106, "earningsThisWeek");
      sKeys.put(107, "editParcels");
      sKeys.put(108, "editVisibility");
      sKeys.put(109, "email");
      sKeys.put(110, "emailError");
      sKeys.put(111, "enabled");
      sKeys.put(112, "endDate");
      sKeys.put(113, "endDateError");
      sKeys.put(114, "engagementId");
      sKeys.put(115, "enterBarcodeButtonBottomMargin");
      sKeys.put(116, "enterBarcodeButtonEndMargin");
      sKeys.put(117, "enterBarcodeButtonVisibility");
      sKeys.put(118, "estimate");
      sKeys.put(119, "estimateLayoutVisibility");
      sKeys.put(120, "expired");
      sKeys.put(121, "expiredIcon");
      sKeys.put(122, "expiredLayoutVisibility");
      sKeys.put(123, "expiredText");
      sKeys.put(124, "failButtonText");
      sKeys.put(125, "failButtonVisibility");
      sKeys.put(126, "failedParcels");
      sKeys.put(127, "failureBackgroundColor");
      sKeys.put(128, "failureText");
      sKeys.put(129, "failureVisibility");
      sKeys.put(130, "firstAddress");
      sKeys.put(131, "firstName");
      sKeys.put(132, "firstNameError");
      sKeys.put(133, "foregroundBorder");
      sKeys.put(134, "fridayCardColor");
      sKeys.put(135, "fridayDate");
      sKeys.put(136, "fridayDay");
      sKeys.put(137, "fridayMonth");
      sKeys.put(138, "fullyBookedVisibility");
      sKeys.put(139, "futureViewVisibility");
      sKeys.put(140, "guidePercentage");
      sKeys.put(141, "header");
      sKeys.put(142, "headerText");
      sKeys.put(143, "helpVisibility");
      sKeys.put(144, "highlight");
      sKeys.put(145, "icon");
      sKeys.put(146, "iconVisibility");
      sKeys.put(147, "idDoc");
      sKeys.put(148, "image");
      sKeys.put(149, "imageCapturedIcon");
      sKeys.put(150, "imageUploadInfo");
      sKeys.put(151, "infoText");
      sKeys.put(152, "instructionText");
      sKeys.put(153, "instructionVisibility");
      sKeys.put(154, "largeVanColor");
      sKeys.put(155, "lastMile");
      sKeys.put(156, "lastName");
      sKeys.put(157, "lastNameError");
      sKeys.put(158, "ledgerDetailsLabel");
      sKeys.put(159, "ledgerDetailsVisible");
      sKeys.put(160, "listVisibility");
      sKeys.put(161, "listener");
      sKeys.put(162, "logo");
      sKeys.put(163, "lotteriesList");
      sKeys.put(164, "mapVisibility");
      sKeys.put(165, "markAllVisibility");
      sKeys.put(166, "markForFailureChecked");
      sKeys.put(167, "markForFailureVisibility");
      sKeys.put(168, "message");
      sKeys.put(169, "minuteText");
      sKeys.put(170, "mondayCardColor");
      sKeys.put(171, "mondayDate");
      sKeys.put(172, "mondayDay");
      sKeys.put(173, "mondayMonth");
      sKeys.put(174, "month");
      sKeys.put(175, "motorcycleColor");
      sKeys.put(176, "newPasswordError");
      sKeys.put(177, "nextWeeksDates");
      sKeys.put(178, "noCarouselVisibility");
      sKeys.put(179, "noItemsMessageVisibility");
      sKeys.put(180, "noSlotsText");
      sKeys.put(181, "noSlotsVisibility");
      sKeys.put(182, "notBeingPaidVisibility");
      sKeys.put(183, "notContractVisibility");
      sKeys.put(184, "notExpiredLayoutVisibility");
      sKeys.put(185, "notFinalizedTransactions");
      sKeys.put(186, "notFinalizedTransactionsVisibility");
      sKeys.put(187, "notFullyBookedVisibility");
      sKeys.put(188, "notShowResponseButtons");
      sKeys.put(189, "numContacts");
      sKeys.put(190, "numParcels");
      sKeys.put(191, "numParcelsText");
      sKeys.put(192, "number");
      sKeys.put(193, "offlineLogo");
      sKeys.put(194, "onlineMessage");
      sKeys.put(195, "openingBalance");
      sKeys.put(196, "otp");
      sKeys.put(197, "otpVisibility");
      sKeys.put(198, "overlayVisibility");
      // "pOAddress" comes before "parcelBarcode" because names are ordered by character code, and
      // uppercase 'O' is below lowercase 'a'. A name whose case differs would therefore take a
      // different id.
      sKeys.put(199, "pOAddress");
      sKeys.put(200, "pOBankDetails");
      sKeys.put(201, "parcelBarcode");
      sKeys.put(202, "parcelBarcodeVisibility");
      sKeys.put(203, "parcelBusRef");
      sKeys.put(204, "parcelCount");
      sKeys.put(205, "parcelCountText");
      sKeys.put(206, "parcelDescriptionVisibility");
      sKeys.put(207, "parcelMarkVisibility");
      sKeys.put(208, "parcelMarked");
      sKeys.put(209, "parcelName");
      sKeys.put(210, "parcelNameTextSize");
      sKeys.put(211, "parcelRef");
      sKeys.put(212, "parcelRefError");
      sKeys.put(213, "parcelReference");
      sKeys.put(214, "parcelSize");
      sKeys.put(215, "parcelTextSize");
      sKeys.put(216, "parcelWaybill");
      sKeys.put(217, "parcels");
      sKeys.put(218, "parcelsForDisplay");
      sKeys.put(219, "parcelsNotBeingPaid");
      sKeys.put(220, "parcelsText");
      sKeys.put(221, "parcelsToBePaid");
      sKeys.put(222, "parcelsVisibility");
      sKeys.put(223, "password");
      sKeys.put(224, "passwordConfirm");
      sKeys.put(225, "passwordError");
      sKeys.put(226, "paymentInfo");
      sKeys.put(227, "pdfDownloadButtonVisibility");
      sKeys.put(228, "personName");
      sKeys.put(229, "phone");
      sKeys.put(230, "phoneError");
      sKeys.put(231, "photoLayoutVisibility");
      sKeys.put(232, "plannerAdapter");
      sKeys.put(233, "plusDividerVisibility");
      sKeys.put(234, "plusInfo");
      sKeys.put(235, "plusShowEarnings");
      sKeys.put(236, "plusVisibility");
      sKeys.put(237, "proceedButtonAlpha");
      sKeys.put(238, "proceedButtonEnabled");
      sKeys.put(239, "proceedButtonText");
      sKeys.put(240, "profilePhoto");
      sKeys.put(241, "profilePhotoUrl");
      sKeys.put(242, "rateConstraint");
      sKeys.put(243, "rating");
      sKeys.put(244, "ratingVisible");
      sKeys.put(245, "reason");
      sKeys.put(246, "recyclerVisibility");
      sKeys.put(247, "reference");
      sKeys.put(248, "relationshipSelected");
      sKeys.put(249, "requestEnabled");
      sKeys.put(250, "requestEnabledOverlayVisibility");
      sKeys.put(251, "resetWorkersVisibility");
      sKeys.put(252, "responseText");
      sKeys.put(253, "retryVisibility");
      sKeys.put(254, "saturdayCardColor");
      sKeys.put(255, "saturdayDate");
      sKeys.put(256, "saturdayDay");
      sKeys.put(257, "saturdayMonth");
      sKeys.put(258, "scanButtonText");
      sKeys.put(259, "scanButtonVisibility");
      sKeys.put(260, "scanIndicator");
      sKeys.put(261, "scanIndicatorVisibility");
      sKeys.put(262, "scanSignButtonColorStateList");
      sKeys.put(263, "scanSignButtonText");
      sKeys.put(264, "scanSignButtonTextColor");
      sKeys.put(265, "scanningVisible");
      sKeys.put(266, "secondText");
      sKeys.put(267, "selectAllText");
      sKeys.put(268, "selectedVisibility");
      sKeys.put(269, "showActingAs");
      sKeys.put(270, "showEarnings");
      sKeys.put(271, "showHeaderVisibility");
      sKeys.put(272, "showNoContentAvailable");
      sKeys.put(273, "showRateLayout");
      sKeys.put(274, "showResponseButtons");
      sKeys.put(275, "showResponseLayout");
      sKeys.put(276, "showStatementContent");
      sKeys.put(277, "signWithVisibility");
      sKeys.put(278, "signatureVisibility");
      sKeys.put(279, "signupVisibility");
      sKeys.put(280, "sizeText");
      sKeys.put(281, "slots");
      sKeys.put(282, "slotsRecyclerVisibility");
      sKeys.put(283, "smallVanColor");
      sKeys.put(284, "snapCode");
      sKeys.put(285, "spacerVisibility");
      sKeys.put(286, "spinnerEnabled");
      sKeys.put(287, "startButtonBackground");
      sKeys.put(288, "startButtonEnabled");
      sKeys.put(289, "startButtonText");
      sKeys.put(290, "startButtonVisibility");
      sKeys.put(291, "startDate");
      sKeys.put(292, "startDateError");
      sKeys.put(293, "statementAvailableVisibility");
      sKeys.put(294, "statementDetailItems");
      sKeys.put(295, "statementUnavailableVisibility");
      sKeys.put(296, "status");
      sKeys.put(297, "suburb");
      sKeys.put(298, "suburbError");
      sKeys.put(299, "successMessage");
      sKeys.put(300, "successParcels");
      sKeys.put(301, "sundayCardColor");
      sKeys.put(302, "sundayDate");
      sKeys.put(303, "sundayDay");
      sKeys.put(304, "sundayMonth");
      sKeys.put(305, "syncButtonAlpha");
      sKeys.put(306, "syncEnabled");
      sKeys.put(307, "tap2payReference");
      sKeys.put(308, "text");
      sKeys.put(309, "thirdPartyIns");
      sKeys.put(310, "thisMonthButtonClicked");
      sKeys.put(311, "thisWeekButtonClicked");
      sKeys.put(312, "thisWeeksDates");
      sKeys.put(313, "thursdayCardColor");
      sKeys.put(314, "thursdayDate");
      sKeys.put(315, "thursdayDay");
      sKeys.put(316, "thursdayMonth");
      sKeys.put(317, "time");
      sKeys.put(318, "timeTextColor");
      sKeys.put(319, "title");
      sKeys.put(320, "toBePaidVisibility");
      sKeys.put(321, "todayButtonClicked");
      sKeys.put(322, "todayVisibility");
      sKeys.put(323, "totalDistance");
      sKeys.put(324, "totalParcels");
      sKeys.put(325, "tracking");
      sKeys.put(326, "trainingVisibility");
      sKeys.put(327, "tripTimeText");
      sKeys.put(328, "tuesdayCardColor");
      sKeys.put(329, "tuesdayDate");
      sKeys.put(330, "tuesdayDay");
      sKeys.put(331, "tuesdayMonth");
      sKeys.put(332, "typeText");
      sKeys.put(333, "vehicle");
      sKeys.put(334, "vehicleAss");
      sKeys.put(335, "vehicleError");
      sKeys.put(336, "vehicleErrorVisibility");
      sKeys.put(337, "vehicleImage");
      sKeys.put(338, "vehiclePhoto");
      sKeys.put(339, "vehicleType");
      sKeys.put(340, "vehicleTypeError");
      sKeys.put(341, "vehicleTypeErrorVisibility");
      // This id, 342, is the value convertBrIdToString returns "viewModel" for.
      sKeys.put(342, "viewModel");
      sKeys.put(343, "warehouseInfo");
      sKeys.put(344, "warehouseVisibility");
      sKeys.put(345, "waypointContacts");
      sKeys.put(346, "waypointRequestVisibility");
      sKeys.put(347, "waypointText");
      sKeys.put(348, "waypointTextColor");
      sKeys.put(349, "wednesdayCardColor");
      sKeys.put(350, "wednesdayDate");
      sKeys.put(351, "wednesdayDay");
      sKeys.put(352, "wednesdayMonth");
      sKeys.put(353, "withdrawClickListener");
      sKeys.put(354, "withdrawCount");
      sKeys.put(355, "withdrawVisibility");
      sKeys.put(356, "withdrawalCountButtonText");
      sKeys.put(357, "withdrawalVisibility");
      // 358 is the highest id. convertBrIdToString returns null for any id above it or below 0.
      sKeys.put(358, "zoneText");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used only by getLayoutId, built on first use. Its keys
   * must match, character for character, the strings the switch methods compare against. Otherwise
   * getLayoutId and getDataBinder would disagree about which tag belongs to a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 70 is an initial capacity hint, not a limit on the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Example: "layout/activity_manage_data_0" maps to R.layout.activity_manage_data. This is
      // the same layout whose case in internalGetViewDataBinding0 accepts exactly that tag, so
      // getLayoutId followed by getDataBinder leads back to ActivityManageDataBindingImpl.
      sKeys.put("layout/activity_manage_data_0", R.layout.activity_manage_data);
      sKeys.put("layout/fragment_cash_payment_0", R.layout.fragment_cash_payment);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_deactivated_dashboard_0", R.layout.fragment_deactivated_dashboard);
      sKeys.put("layout/fragment_driver_header_0", R.layout.fragment_driver_header);
      sKeys.put("layout/fragment_driver_summary_0", R.layout.fragment_driver_summary);
      sKeys.put("layout/fragment_earnings_financials_detail_0", R.layout.fragment_earnings_financials_detail);
      sKeys.put("layout/fragment_help_center_dashboard_0", R.layout.fragment_help_center_dashboard);
      sKeys.put("layout/fragment_landing_0", R.layout.fragment_landing);
      sKeys.put("layout/fragment_load_summary_0", R.layout.fragment_load_summary);
      sKeys.put("layout/fragment_lottery_detail_0", R.layout.fragment_lottery_detail);
      sKeys.put("layout/fragment_lottery_list_0", R.layout.fragment_lottery_list);
      sKeys.put("layout/fragment_not_a_driver_0", R.layout.fragment_not_a_driver);
      sKeys.put("layout/fragment_parcel_actioning_0", R.layout.fragment_parcel_actioning);
      sKeys.put("layout/fragment_parcel_scanning_0", R.layout.fragment_parcel_scanning);
      sKeys.put("layout/fragment_payment_complete_0", R.layout.fragment_payment_complete);
      sKeys.put("layout/fragment_payment_type_selection_0", R.layout.fragment_payment_type_selection);
      sKeys.put("layout/fragment_plus_info_0", R.layout.fragment_plus_info);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_images_0", R.layout.fragment_profile_images);
      sKeys.put("layout/fragment_select_new_parcels_0", R.layout.fragment_select_new_parcels);
      sKeys.put("layout/fragment_sign_up_area_0", R.layout.fragment_sign_up_area);
      sKeys.put("layout/fragment_sign_up_contract_driver_0", R.layout.fragment_sign_up_contract_driver);
      sKeys.put("layout/fragment_sign_up_images_0", R.layout.fragment_sign_up_images);
      sKeys.put("layout/fragment_sign_up_start_0", R.layout.fragment_sign_up_start);
      sKeys.put("layout/fragment_sign_up_success_0", R.layout.fragment_sign_up_success);
      sKeys.put("layout/fragment_sign_up_vehicle_0", R.layout.fragment_sign_up_vehicle);
      sKeys.put("layout/fragment_signature_0", R.layout.fragment_signature);
      sKeys.put("layout/fragment_signin_0", R.layout.fragment_signin);
      sKeys.put("layout/fragment_slots_main_0", R.layout.fragment_slots_main);
      sKeys.put("layout/fragment_slots_planner_days_0", R.layout.fragment_slots_planner_days);
      sKeys.put("layout/fragment_slots_planner_list_0", R.layout.fragment_slots_planner_list);
      sKeys.put("layout/fragment_slots_planner_main_0", R.layout.fragment_slots_planner_main);
      sKeys.put("layout/fragment_snap_scan_payment_0", R.layout.fragment_snap_scan_payment);
      sKeys.put("layout/fragment_statement_date_0", R.layout.fragment_statement_date);
      sKeys.put("layout/fragment_statement_detail_0", R.layout.fragment_statement_detail);
      sKeys.put("layout/fragment_statement_financials_main_0", R.layout.fragment_statement_financials_main);
      sKeys.put("layout/fragment_tap2pay_payment_0", R.layout.fragment_tap2pay_payment);
      sKeys.put("layout/fragment_view_available_routes_0", R.layout.fragment_view_available_routes);
      sKeys.put("layout/fragment_waypoint_contacts_list_0", R.layout.fragment_waypoint_contacts_list);
      sKeys.put("layout/fragment_waypoint_detail_0", R.layout.fragment_waypoint_detail);
      sKeys.put("layout/pager_pips_0", R.layout.pager_pips);
      sKeys.put("layout/signup_pips_0", R.layout.signup_pips);
      sKeys.put("layout/slot_day_info_tab_0", R.layout.slot_day_info_tab);
      sKeys.put("layout/slot_withdrawal_layout_0", R.layout.slot_withdrawal_layout);
      sKeys.put("layout/viewholder_available_future_route_0", R.layout.viewholder_available_future_route);
      sKeys.put("layout/viewholder_available_route_header_0", R.layout.viewholder_available_route_header);
      sKeys.put("layout/viewholder_contact_0", R.layout.viewholder_contact);
      sKeys.put("layout/viewholder_contact_fail_0", R.layout.viewholder_contact_fail);
      sKeys.put("layout/viewholder_failure_selection_item_0", R.layout.viewholder_failure_selection_item);
      sKeys.put("layout/viewholder_header_actioning_0", R.layout.viewholder_header_actioning);
      sKeys.put("layout/viewholder_header_grouped_scanning_0", R.layout.viewholder_header_grouped_scanning);
      sKeys.put("layout/viewholder_header_scanning_0", R.layout.viewholder_header_scanning);
      sKeys.put("layout/viewholder_last_mile_waypoint_0", R.layout.viewholder_last_mile_waypoint);
      sKeys.put("layout/viewholder_last_mile_waypoint_complete_0", R.layout.viewholder_last_mile_waypoint_complete);
      sKeys.put("layout/viewholder_lottery_list_item_0", R.layout.viewholder_lottery_list_item);
      sKeys.put("layout/viewholder_parcel_0", R.layout.viewholder_parcel);
      sKeys.put("layout/viewholder_parcel_actioning_0", R.layout.viewholder_parcel_actioning);
      sKeys.put("layout/viewholder_parcel_add_0", R.layout.viewholder_parcel_add);
      sKeys.put("layout/viewholder_parcel_grouped_scanning_0", R.layout.viewholder_parcel_grouped_scanning);
      sKeys.put("layout/viewholder_parcel_info_0", R.layout.viewholder_parcel_info);
      sKeys.put("layout/viewholder_parcel_scanning_0", R.layout.viewholder_parcel_scanning);
      sKeys.put("layout/viewholder_payment_info_0", R.layout.viewholder_payment_info);
      sKeys.put("layout/viewholder_payment_type_0", R.layout.viewholder_payment_type);
      sKeys.put("layout/viewholder_plus_info_list_item_0", R.layout.viewholder_plus_info_list_item);
      sKeys.put("layout/viewholder_ref_list_0", R.layout.viewholder_ref_list);
      sKeys.put("layout/viewholder_slot_day_0", R.layout.viewholder_slot_day);
      sKeys.put("layout/viewholder_slot_time_button_0", R.layout.viewholder_slot_time_button);
      sKeys.put("layout/viewholder_statement_detail_0", R.layout.viewholder_statement_detail);
      // This is the seventieth entry, one per layout. A repeated key would make HashMap.put
      // replace the earlier value without any error.
      sKeys.put("layout/viewholder_zone_list_item_0", R.layout.viewholder_zone_list_item);
    }
  }
}

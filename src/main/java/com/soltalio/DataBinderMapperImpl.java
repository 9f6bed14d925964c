/*
 * Resolves this app's Android layout resources to their data binding classes for the androidx
 * DataBinderMapper lookup. getDataBinder turns an R.layout id into a local number from 1 to 79
 * through INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to carry a tag. It then hands the
 * number to one of two switch methods, split at 50, which build the matching binding only when the
 * tag text matches exactly. getLayoutId runs the reverse path, from a tag string through
 * InnerLayoutIdLookup back to the resource id, and convertBrIdToString names a bindable id through
 * InnerBrLookup. All three tables are static, filled once in class initializers, and only read by
 * the methods in this class.
 */
package com.soltalio;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soltalio.databinding.ActivityCfCategoryProjectsBindingImpl;
import com.soltalio.databinding.ActivityCfFinishedProjectListBindingImpl;
import com.soltalio.databinding.ActivityCfGiftSupporterListBindingImpl;
import com.soltalio.databinding.ActivityCfMyProjectsBindingImpl;
import com.soltalio.databinding.ActivityCfProjectOwnerCommentTutorialBindingImpl;
import com.soltalio.databinding.ActivityCfSimpleProjectListBindingImpl;
import com.soltalio.databinding.ActivityCfSupportedProjectListBindingImpl;
import com.soltalio.databinding.ActivityCfSupportedProjectsBindingImpl;
import com.soltalio.databinding.ActivityCfSupporterListBindingImpl;
import com.soltalio.databinding.ActivityDiscoverCountryBindingImpl;
import com.soltalio.databinding.ActivityDiscoverDialogBindingImpl;
import com.soltalio.databinding.ActivityEmailLoginBindingImpl;
import com.soltalio.databinding.ActivityFinishedProjectSupportersBindingImpl;
import com.soltalio.databinding.ActivityHomeBindingImpl;
import com.soltalio.databinding.ActivityMediaPickerBindingImpl;
import com.soltalio.databinding.ActivityOverlayTutorialDiscoverCardItemBindingImpl;
import com.soltalio.databinding.ActivityOverlayTutorialDiscoverCategoryScrollBindingImpl;
import com.soltalio.databinding.ActivityOverlayTutorialDiscoverItemScrollBindingImpl;
import com.soltalio.databinding.ActivityOverlayTutorialDiscoverLongPressBindingImpl;
import com.soltalio.databinding.ActivityOverlayTutorialDiscoverMenuBindingImpl;
import com.soltalio.databinding.ActivityOverlayTutorialPostCreateCategoryBindingImpl;
import com.soltalio.databinding.ActivityOverlayTutorialPostCreateTextBindingImpl;
import com.soltalio.databinding.ActivityOverlayTutorialPostGalleryBindingImpl;
import com.soltalio.databinding.ActivityOverlayTutorialPostMenuBindingImpl;
import com.soltalio.databinding.ActivityOverlayTutorialPostNotificationBindingImpl;
import com.soltalio.databinding.ActivityPostCreateBindingImpl;
import com.soltalio.databinding.ActivityProfileBindingImpl;
import com.soltalio.databinding.DialogCfProjectFinishedBindingImpl;
import com.soltalio.databinding.DialogCfProjectStartSuggestBindingImpl;
import com.soltalio.databinding.DialogCfProjectTutorialShareBindingImpl;
import com.soltalio.databinding.FeedCategoryHeaderViewBindingImpl;
import com.soltalio.databinding.FragmentCfcategoryProjectsBindingImpl;
import com.soltalio.databinding.FragmentDiscoverBindingImpl;
import com.soltalio.databinding.FragmentDiscoverCountryPageBindingImpl;
import com.soltalio.databinding.FragmentDiscoverPageBindingImpl;
import com.soltalio.databinding.FragmentFeedPageHomeBindingImpl;
import com.soltalio.databinding.FragmentFundingBindingImpl;
import com.soltalio.databinding.FragmentFundingTutorialBindingImpl;
import com.soltalio.databinding.FragmentProfileBindingImpl;
import com.soltalio.databinding.ItemCfCreateNewProjectViewBindingImpl;
import com.soltalio.databinding.ItemCfEmergencyHeaderViewBindingImpl;
import com.soltalio.databinding.ItemCfFundingProjectViewBindingImpl;
import com.soltalio.databinding.ItemCfFundingProjectViewContainerBindingImpl;
import com.soltalio.databinding.ItemCfGiftSupporterUserBindingImpl;
import com.soltalio.databinding.ItemCfProjectFundingCategoriesBindingImpl;
import com.soltalio.databinding.ItemCfProjectFundingListBindingImpl;
import com.soltalio.databinding.ItemCfSimpleProjectViewBindingImpl;
import com.soltalio.databinding.ItemCfSuccessStoryViewBindingImpl;
import com.soltalio.databinding.ItemCfSupporterReplyUserBindingImpl;
import com.soltalio.databinding.ItemCfSupporterUserBindingImpl;
import com.soltalio.databinding.PartFeedCategoryBindingImpl;
import com.soltalio.databinding.UiCfActiveMyProjectViewBindingImpl;
import com.soltalio.databinding.UiCfCategoryHeaderViewBindingImpl;
import com.soltalio.databinding.UiCfCategoryProjectViewBindingImpl;
import com.soltalio.databinding.UiCfEmergencyHeaderViewBindingImpl;
import com.soltalio.databinding.UiCfFinishedProjectHeaderViewBindingImpl;
import com.soltalio.databinding.UiCfFundingProjectViewBindingImpl;
import com.soltalio.databinding.UiCfGiftSupportersHeaderViewBindingImpl;
import com.soltalio.databinding.UiCfOthersProfileProjectViewBindingImpl;
import com.soltalio.databinding.UiCfProfilePanelViewBindingImpl;
import com.soltalio.databinding.UiCfProjectFinishedPostViewBindingImpl;
import com.soltalio.databinding.UiCfProjectSupporterEmptyViewBindingImpl;
import com.soltalio.databinding.UiCfProjectSupporterViewBindingImpl;
import com.soltalio.databinding.UiCfSimpleProjectItemBindingImpl;
import com.soltalio.databinding.UiCfSuccessStoryViewBindingImpl;
import com.soltalio.databinding.UiCfSupportedProjectHeaderItemBindingImpl;
import com.soltalio.databinding.UiCfSupportedProjectItemBindingImpl;
import com.soltalio.databinding.UiCfSupportedProjectsHeaderViewBindingImpl;
import com.soltalio.databinding.UiCfUpdatePostHeaderViewBindingImpl;
import com.soltalio.databinding.UiDrawerBindingImpl;
import com.soltalio.databinding.UiFeedSendGiftBindingImpl;
import com.soltalio.databinding.UiGiftSentViewBindingImpl;
import com.soltalio.databinding.UiMessageHeaderInstructionViewBindingImpl;
import com.soltalio.databinding.UiNetworkErrorRetryBindingImpl;
import com.soltalio.databinding.UiPrivateSaleBannerViewBindingImpl;
import com.soltalio.databinding.UiProjectOwnerShareBottomSheetBindingImpl;
import com.soltalio.databinding.UiProjectSupporterBindingImpl;
import com.soltalio.databinding.UiRecommendedUsersBindingImpl;
import com.soltalio.databinding.UiUserDreamStatusViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For a resource id that is not one of its 79 layouts, this mapper returns null. For a known
 * layout it throws when the root's tag is missing or does not match. So from the single-view
 * getDataBinder, a null result means the id was unknown and never that a tag was bad, while the
 * view-array overload returns null for every layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run densely from 1 to 79, in alphabetical order of the layout names. 0 is
   * never used because the SparseIntArray lookup in getDataBinder returns 0 for a resource id it
   * does not hold, so a layout numbered 0 could not be told apart from an unknown one. The routing
   * formula (n - 1) / 50 also relies on the count starting at 1.
   */
  public static final int LAYOUT_ACTIVITYCFCATEGORYPROJECTS = 1;

  public static final int LAYOUT_ACTIVITYCFFINISHEDPROJECTLIST = 2;

  public static final int LAYOUT_ACTIVITYCFGIFTSUPPORTERLIST = 3;

  public static final int LAYOUT_ACTIVITYCFMYPROJECTS = 4;

  public static final int LAYOUT_ACTIVITYCFPROJECTOWNERCOMMENTTUTORIAL = 5;

  public static final int LAYOUT_ACTIVITYCFSIMPLEPROJECTLIST = 6;

  public static final int LAYOUT_ACTIVITYCFSUPPORTEDPROJECTLIST = 7;

  public static final int LAYOUT_ACTIVITYCFSUPPORTEDPROJECTS = 8;

  public static final int LAYOUT_ACTIVITYCFSUPPORTERLIST = 9;

  public static final int LAYOUT_ACTIVITYDISCOVERCOUNTRY = 10;

  public static final int LAYOUT_ACTIVITYDISCOVERDIALOG = 11;

  public static final int LAYOUT_ACTIVITYEMAILLOGIN = 12;

  public static final int LAYOUT_ACTIVITYFINISHEDPROJECTSUPPORTERS = 13;

  public static final int LAYOUT_ACTIVITYHOME = 14;

  public static final int LAYOUT_ACTIVITYMEDIAPICKER = 15;

  public static final int LAYOUT_ACTIVITYOVERLAYTUTORIALDISCOVERCARDITEM = 16;

  public static final int LAYOUT_ACTIVITYOVERLAYTUTORIALDISCOVERCATEGORYSCROLL = 17;

  public static final int LAYOUT_ACTIVITYOVERLAYTUTORIALDISCOVERITEMSCROLL = 18;

  public static final int LAYOUT_ACTIVITYOVERLAYTUTORIALDISCOVERLONGPRESS = 19;

  public static final int LAYOUT_ACTIVITYOVERLAYTUTORIALDISCOVERMENU = 20;

  public static final int LAYOUT_ACTIVITYOVERLAYTUTORIALPOSTCREATECATEGORY = 21;

  public static final int LAYOUT_ACTIVITYOVERLAYTUTORIALPOSTCREATETEXT = 22;

  public static final int LAYOUT_ACTIVITYOVERLAYTUTORIALPOSTGALLERY = 23;

  public static final int LAYOUT_ACTIVITYOVERLAYTUTORIALPOSTMENU = 24;

  public static final int LAYOUT_ACTIVITYOVERLAYTUTORIALPOSTNOTIFICATION = 25;

  public static final int LAYOUT_ACTIVITYPOSTCREATE = 26;

  public static final int LAYOUT_ACTIVITYPROFILE = 27;

  public static final int LAYOUT_DIALOGCFPROJECTFINISHED = 28;

  public static final int LAYOUT_DIALOGCFPROJECTSTARTSUGGEST = 29;

  public static final int LAYOUT_DIALOGCFPROJECTTUTORIALSHARE = 30;

  public static final int LAYOUT_FEEDCATEGORYHEADERVIEW = 31;

  public static final int LAYOUT_FRAGMENTCFCATEGORYPROJECTS = 32;

  public static final int LAYOUT_FRAGMENTDISCOVER = 33;

  public static final int LAYOUT_FRAGMENTDISCOVERCOUNTRYPAGE = 34;

  public static final int LAYOUT_FRAGMENTDISCOVERPAGE = 35;

  public static final int LAYOUT_FRAGMENTFEEDPAGEHOME = 36;

  public static final int LAYOUT_FRAGMENTFUNDING = 37;

  public static final int LAYOUT_FRAGMENTFUNDINGTUTORIAL = 38;

  public static final int LAYOUT_FRAGMENTPROFILE = 39;

  public static final int LAYOUT_ITEMCFCREATENEWPROJECTVIEW = 40;

  public static final int LAYOUT_ITEMCFEMERGENCYHEADERVIEW = 41;

  public static final int LAYOUT_ITEMCFFUNDINGPROJECTVIEW = 42;

  public static final int LAYOUT_ITEMCFFUNDINGPROJECTVIEWCONTAINER = 43;

  public static final int LAYOUT_ITEMCFGIFTSUPPORTERUSER = 44;

  public static final int LAYOUT_ITEMCFPROJECTFUNDINGCATEGORIES = 45;

  public static final int LAYOUT_ITEMCFPROJECTFUNDINGLIST = 46;

  public static final int LAYOUT_ITEMCFSIMPLEPROJECTVIEW = 47;

  public static final int LAYOUT_ITEMCFSUCCESSSTORYVIEW = 48;

  public static final int LAYOUT_ITEMCFSUPPORTERREPLYUSER = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, because (50 - 1) / 50 is 0 in
   * integer division, so this layout stays in the first switch.
   */
  public static final int LAYOUT_ITEMCFSUPPORTERUSER = 50;

  /**
   * 51 starts the second group, since (51 - 1) / 50 gives 1. A layout given this number must have
   * its case in internalGetViewDataBinding1 and not in the first switch, or getDataBinder ends at
   * null for it without an error.
   */
  public static final int LAYOUT_PARTFEEDCATEGORY = 51;

  public static final int LAYOUT_UICFACTIVEMYPROJECTVIEW = 52;

  public static final int LAYOUT_UICFCATEGORYHEADERVIEW = 53;

  public static final int LAYOUT_UICFCATEGORYPROJECTVIEW = 54;

  public static final int LAYOUT_UICFEMERGENCYHEADERVIEW = 55;

  public static final int LAYOUT_UICFFINISHEDPROJECTHEADERVIEW = 56;

  public static final int LAYOUT_UICFFUNDINGPROJECTVIEW = 57;

  public static final int LAYOUT_UICFGIFTSUPPORTERSHEADERVIEW = 58;

  public static final int LAYOUT_UICFOTHERSPROFILEPROJECTVIEW = 59;

  public static final int LAYOUT_UICFPROFILEPANELVIEW = 60;

  public static final int LAYOUT_UICFPROJECTFINISHEDPOSTVIEW = 61;

  public static final int LAYOUT_UICFPROJECTSUPPORTEREMPTYVIEW = 62;

  public static final int LAYOUT_UICFPROJECTSUPPORTERVIEW = 63;

  public static final int LAYOUT_UICFSIMPLEPROJECTITEM = 64;

  public static final int LAYOUT_UICFSUCCESSSTORYVIEW = 65;

  public static final int LAYOUT_UICFSUPPORTEDPROJECTHEADERITEM = 66;

  public static final int LAYOUT_UICFSUPPORTEDPROJECTITEM = 67;

  public static final int LAYOUT_UICFSUPPORTEDPROJECTSHEADERVIEW = 68;

  public static final int LAYOUT_UICFUPDATEPOSTHEADERVIEW = 69;

  public static final int LAYOUT_UIDRAWER = 70;

  public static final int LAYOUT_UIFEEDSENDGIFT = 71;

  public static final int LAYOUT_UIGIFTSENTVIEW = 72;

  public static final int LAYOUT_UIMESSAGEHEADERINSTRUCTIONVIEW = 73;

  public static final int LAYOUT_UINETWORKERRORRETRY = 74;

  public static final int LAYOUT_UIPRIVATESALEBANNERVIEW = 75;

  public static final int LAYOUT_UIPROJECTOWNERSHAREBOTTOMSHEET = 76;

  public static final int LAYOUT_UIPROJECTSUPPORTER = 77;

  public static final int LAYOUT_UIRECOMMENDEDUSERS = 78;

  /**
   * 79 is the highest number and also the capacity given to the lookup tables. A new layout
   * numbered 80 to 100 would still route to internalGetViewDataBinding1. A number of 101 or more
   * computes a method index of 2, which getDataBinder has no branch for.
   */
  public static final int LAYOUT_UIUSERDREAMSTATUSVIEW = 79;

  /**
   * Keys are the app's R.layout resource ids and values are the local numbers above.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup over these
   * 79 entries takes at most seven comparisons. An absent key yields 0 rather than null, which is
   * why callers test the result with > 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Each put ties one resource id to one local number. The order of the puts does not affect
    // lookups. For the three paths to agree, each local number must appear once here, once as a
    // case label in a switch method, and once by its tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_cf_category_projects, LAYOUT_ACTIVITYCFCATEGORYPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_cf_finished_project_list, LAYOUT_ACTIVITYCFFINISHEDPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_cf_gift_supporter_list, LAYOUT_ACTIVITYCFGIFTSUPPORTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_cf_my_projects, LAYOUT_ACTIVITYCFMYPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_cf_project_owner_comment_tutorial, LAYOUT_ACTIVITYCFPROJECTOWNERCOMMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_cf_simple_project_list, LAYOUT_ACTIVITYCFSIMPLEPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_cf_supported_project_list, LAYOUT_ACTIVITYCFSUPPORTEDPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_cf_supported_projects, LAYOUT_ACTIVITYCFSUPPORTEDPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_cf_supporter_list, LAYOUT_ACTIVITYCFSUPPORTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_discover_country, LAYOUT_ACTIVITYDISCOVERCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_discover_dialog, LAYOUT_ACTIVITYDISCOVERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_email_login, LAYOUT_ACTIVITYEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_finished_project_supporters, LAYOUT_ACTIVITYFINISHEDPROJECTSUPPORTERS);
    // For example, activity_home maps to 14. getDataBinder then computes (14 - 1) / 50 = 0 and
    // resolves it in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_media_picker, LAYOUT_ACTIVITYMEDIAPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_overlay_tutorial_discover_card_item, LAYOUT_ACTIVITYOVERLAYTUTORIALDISCOVERCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_overlay_tutorial_discover_category_scroll, LAYOUT_ACTIVITYOVERLAYTUTORIALDISCOVERCATEGORYSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_overlay_tutorial_discover_item_scroll, LAYOUT_ACTIVITYOVERLAYTUTORIALDISCOVERITEMSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_overlay_tutorial_discover_long_press, LAYOUT_ACTIVITYOVERLAYTUTORIALDISCOVERLONGPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_overlay_tutorial_discover_menu, LAYOUT_ACTIVITYOVERLAYTUTORIALDISCOVERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_overlay_tutorial_post_create_category, LAYOUT_ACTIVITYOVERLAYTUTORIALPOSTCREATECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_overlay_tutorial_post_create_text, LAYOUT_ACTIVITYOVERLAYTUTORIALPOSTCREATETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_overlay_tutorial_post_gallery, LAYOUT_ACTIVITYOVERLAYTUTORIALPOSTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_overlay_tutorial_post_menu, LAYOUT_ACTIVITYOVERLAYTUTORIALPOSTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_overlay_tutorial_post_notification, LAYOUT_ACTIVITYOVERLAYTUTORIALPOSTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_post_create, LAYOUT_ACTIVITYPOSTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.dialog_cf_project_finished, LAYOUT_DIALOGCFPROJECTFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.dialog_cf_project_start_suggest, LAYOUT_DIALOGCFPROJECTSTARTSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.dialog_cf_project_tutorial_share, LAYOUT_DIALOGCFPROJECTTUTORIALSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.feed_category_header_view, LAYOUT_FEEDCATEGORYHEADERVIEW);
    // The resource name here is fragment_cfcategory_projects, with no underscore between cf and
    // category. Both the tag compared in the switch and the key in InnerLayoutIdLookup follow this
    // exact spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.fragment_cfcategory_projects, LAYOUT_FRAGMENTCFCATEGORYPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.fragment_discover_country_page, LAYOUT_FRAGMENTDISCOVERCOUNTRYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.fragment_discover_page, LAYOUT_FRAGMENTDISCOVERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.fragment_feed_page_home, LAYOUT_FRAGMENTFEEDPAGEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.fragment_funding, LAYOUT_FRAGMENTFUNDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.fragment_funding_tutorial, LAYOUT_FRAGMENTFUNDINGTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.item_cf_create_new_project_view, LAYOUT_ITEMCFCREATENEWPROJECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.item_cf_emergency_header_view, LAYOUT_ITEMCFEMERGENCYHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.item_cf_funding_project_view, LAYOUT_ITEMCFFUNDINGPROJECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.item_cf_funding_project_view_container, LAYOUT_ITEMCFFUNDINGPROJECTVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.item_cf_gift_supporter_user, LAYOUT_ITEMCFGIFTSUPPORTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.item_cf_project_funding_categories, LAYOUT_ITEMCFPROJECTFUNDINGCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.item_cf_project_funding_list, LAYOUT_ITEMCFPROJECTFUNDINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.item_cf_simple_project_view, LAYOUT_ITEMCFSIMPLEPROJECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.item_cf_success_story_view, LAYOUT_ITEMCFSUCCESSSTORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.item_cf_supporter_reply_user, LAYOUT_ITEMCFSUPPORTERREPLYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.item_cf_supporter_user, LAYOUT_ITEMCFSUPPORTERUSER);
    // part_feed_category gets 51, the first entry that getDataBinder routes to
    // internalGetViewDataBinding1 rather than the first switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.part_feed_category, LAYOUT_PARTFEEDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_cf_active_my_project_view, LAYOUT_UICFACTIVEMYPROJECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_cf_category_header_view, LAYOUT_UICFCATEGORYHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_cf_category_project_view, LAYOUT_UICFCATEGORYPROJECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_cf_emergency_header_view, LAYOUT_UICFEMERGENCYHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_cf_finished_project_header_view, LAYOUT_UICFFINISHEDPROJECTHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_cf_funding_project_view, LAYOUT_UICFFUNDINGPROJECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_cf_gift_supporters_header_view, LAYOUT_UICFGIFTSUPPORTERSHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_cf_others_profile_project_view, LAYOUT_UICFOTHERSPROFILEPROJECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_cf_profile_panel_view, LAYOUT_UICFPROFILEPANELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_cf_project_finished_post_view, LAYOUT_UICFPROJECTFINISHEDPOSTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_cf_project_supporter_empty_view, LAYOUT_UICFPROJECTSUPPORTEREMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_cf_project_supporter_view, LAYOUT_UICFPROJECTSUPPORTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_cf_simple_project_item, LAYOUT_UICFSIMPLEPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_cf_success_story_view, LAYOUT_UICFSUCCESSSTORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_cf_supported_project_header_item, LAYOUT_UICFSUPPORTEDPROJECTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_cf_supported_project_item, LAYOUT_UICFSUPPORTEDPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_cf_supported_projects_header_view, LAYOUT_UICFSUPPORTEDPROJECTSHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_cf_update_post_header_view, LAYOUT_UICFUPDATEPOSTHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_drawer, LAYOUT_UIDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_feed_send_gift, LAYOUT_UIFEEDSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_gift_sent_view, LAYOUT_UIGIFTSENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_message_header_instruction_view, LAYOUT_UIMESSAGEHEADERINSTRUCTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_network_error_retry, LAYOUT_UINETWORKERRORRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_private_sale_banner_view, LAYOUT_UIPRIVATESALEBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_project_owner_share_bottom_sheet, LAYOUT_UIPROJECTOWNERSHAREBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_project_supporter, LAYOUT_UIPROJECTSUPPORTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_recommended_users, LAYOUT_UIRECOMMENDEDUSERS);
    // Last of the 79 puts, matching the capacity given to the SparseIntArray. A put with a
    // resource id already present would replace the earlier value rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalio.R.layout.ui_user_dream_status_view, LAYOUT_UIUSERDREAMSTATUSVIEW);
  }

  /**
   * Builds the binding for a single inflated root view. The steps run in a fixed order: map the
   * resource id, check the root's tag, choose a switch by range, then let that switch compare the
   * tag text. An id outside this mapper falls through to null without the view being read, so the
   * null-tag exception is raised only for layouts this class knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids that are missing from the table give 0, which skips the whole block below and
    // goes straight to the null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of this mapper's layouts, so views of
      // unknown layouts are never required to have a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag ends the call with an unchecked RuntimeException rather than a null result.
        // The caller therefore sees an untagged root of a known layout as an error, not as a
        // layout this mapper lacks.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per lookup method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division gives 0 for local numbers 1 to 50 and 1 for numbers 51 to 79. For
      // example, activity_home (14) gives 13 / 50 = 0, and ui_drawer (70) gives 69 / 50 = 1.
      if(methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // There is no third branch, so any method index of 2 or more falls past both ifs to the null
      // below.
      if(methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for ids that are not in INTERNAL_LAYOUT_ID_LOOKUP and for method indexes above 1.
    return null;
  }

  /**
   * Handles a layout whose roots are given as an array of views. For this mapper it returns null
   * in every case. Its only observable effect is the exception below, thrown when the first view
   * of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before the lookup, so views[0] below is never
    // read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id translation as the single-view method. An unknown id skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      // The RuntimeException matches the one in the single-view method, so an untagged first view
      // fails the same way whichever overload a caller uses.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A tagged known layout and an unknown id both end here, so this class builds no binding from
    // a view array.
    return null;
  }

  /**
   * Maps a root view's tag text back to its R.layout resource id, the inverse of the tag check in
   * the switch methods. For example, the tag "layout/fragment_discover_0" returns
   * R.layout.fragment_discover. An untagged view's null, or any string not in the table, returns
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 here. Without this check, HashMap.get(null) on this table, which has no null
    // key, would also give null, and the line below would map that to 0 as well.
    if (tag == null) {
      return 0;
    }
    // The lookup uses exact, case-sensitive string equality. So "Layout/ui_drawer_0", or
    // "layout/ui_drawer" without the "_0" suffix, finds nothing and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before the value is returned as an int, because auto-unboxing a null
    // Integer throws NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name recorded for a bindable id in InnerBrLookup, such as "homeActivity" for 37.
   * Ids outside 0 to 50, including negatives, are absent from the SparseArray, whose get returns
   * null for them, so callers can receive null here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * This mapper covers only this package's layouts and returns one extra mapper to consult, a new
   * baseAdapters DataBinderMapperImpl on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for its single entry, so adding the one mapper does not grow the backing
    // array.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case accepts exactly one tag string:
   * "layout/", then the layout name, then "_0". Any other text, or a tag of another type, throws
   * IllegalArgumentException naming the layout and the received tag; "layout/activity_home_1" for
   * activity_home is one example. A number with no case here, such as 51, reaches the null at the
   * end.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The case labels are the compile-time constants declared above. If two of them shared a
    // value, the switch would not compile, instead of one layout silently hiding another.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCFCATEGORYPROJECTS: {
        // Calling equals on the literal rather than on tag avoids a NullPointerException even if a
        // null tag reached this method. getDataBinder already rejects null before calling here.
        if ("layout/activity_cf_category_projects_0".equals(tag)) {
          // The binding is constructed with the caller's component and the same view whose tag was
          // just checked. Each successful case returns at once, and each failing case throws, so
          // no case falls through to the next.
          return new ActivityCfCategoryProjectsBindingImpl(component, view);
        }
        // The message concatenates the tag, which calls its toString, so a non-String tag appears
        // in the message as that object's text.
        throw new IllegalArgumentException("The tag for activity_cf_category_projects is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCFFINISHEDPROJECTLIST: {
        if ("layout/activity_cf_finished_project_list_0".equals(tag)) {
          return new ActivityCfFinishedProjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cf_finished_project_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCFGIFTSUPPORTERLIST: {
        if ("layout/activity_cf_gift_supporter_list_0".equals(tag)) {
          return new ActivityCfGiftSupporterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cf_gift_supporter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCFMYPROJECTS: {
        if ("layout/activity_cf_my_projects_0".equals(tag)) {
          return new ActivityCfMyProjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cf_my_projects is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCFPROJECTOWNERCOMMENTTUTORIAL: {
        if ("layout/activity_cf_project_owner_comment_tutorial_0".equals(tag)) {
          return new ActivityCfProjectOwnerCommentTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cf_project_owner_comment_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCFSIMPLEPROJECTLIST: {
        if ("layout/activity_cf_simple_project_list_0".equals(tag)) {
          return new ActivityCfSimpleProjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cf_simple_project_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCFSUPPORTEDPROJECTLIST: {
        if ("layout/activity_cf_supported_project_list_0".equals(tag)) {
          return new ActivityCfSupportedProjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cf_supported_project_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCFSUPPORTEDPROJECTS: {
        if ("layout/activity_cf_supported_projects_0".equals(tag)) {
          return new ActivityCfSupportedProjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cf_supported_projects is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCFSUPPORTERLIST: {
        if ("layout/activity_cf_supporter_list_0".equals(tag)) {
          return new ActivityCfSupporterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cf_supporter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOVERCOUNTRY: {
        if ("layout/activity_discover_country_0".equals(tag)) {
          return new ActivityDiscoverCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discover_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOVERDIALOG: {
        if ("layout/activity_discover_dialog_0".equals(tag)) {
          return new ActivityDiscoverDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discover_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILLOGIN: {
        if ("layout/activity_email_login_0".equals(tag)) {
          return new ActivityEmailLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINISHEDPROJECTSUPPORTERS: {
        if ("layout/activity_finished_project_supporters_0".equals(tag)) {
          return new ActivityFinishedProjectSupportersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_finished_project_supporters is invalid. Received: " + tag);
      }
      // In this case, local number 14, the tag "layout/activity_home_0" yields
      // ActivityHomeBindingImpl. If the same layout id arrives with another layout's tag, such as
      // "layout/activity_profile_0", the call does not fall back to that other layout; it throws.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIAPICKER: {
        if ("layout/activity_media_picker_0".equals(tag)) {
          return new ActivityMediaPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERLAYTUTORIALDISCOVERCARDITEM: {
        if ("layout/activity_overlay_tutorial_discover_card_item_0".equals(tag)) {
          return new ActivityOverlayTutorialDiscoverCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_tutorial_discover_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERLAYTUTORIALDISCOVERCATEGORYSCROLL: {
        if ("layout/activity_overlay_tutorial_discover_category_scroll_0".equals(tag)) {
          return new ActivityOverlayTutorialDiscoverCategoryScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_tutorial_discover_category_scroll is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERLAYTUTORIALDISCOVERITEMSCROLL: {
        if ("layout/activity_overlay_tutorial_discover_item_scroll_0".equals(tag)) {
          return new ActivityOverlayTutorialDiscoverItemScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_tutorial_discover_item_scroll is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERLAYTUTORIALDISCOVERLONGPRESS: {
        if ("layout/activity_overlay_tutorial_discover_long_press_0".equals(tag)) {
          return new ActivityOverlayTutorialDiscoverLongPressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_tutorial_discover_long_press is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERLAYTUTORIALDISCOVERMENU: {
        if ("layout/activity_overlay_tutorial_discover_menu_0".equals(tag)) {
          return new ActivityOverlayTutorialDiscoverMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_tutorial_discover_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERLAYTUTORIALPOSTCREATECATEGORY: {
        if ("layout/activity_overlay_tutorial_post_create_category_0".equals(tag)) {
          return new ActivityOverlayTutorialPostCreateCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_tutorial_post_create_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERLAYTUTORIALPOSTCREATETEXT: {
        if ("layout/activity_overlay_tutorial_post_create_text_0".equals(tag)) {
          return new ActivityOverlayTutorialPostCreateTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_tutorial_post_create_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERLAYTUTORIALPOSTGALLERY: {
        if ("layout/activity_overlay_tutorial_post_gallery_0".equals(tag)) {
          return new ActivityOverlayTutorialPostGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_tutorial_post_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERLAYTUTORIALPOSTMENU: {
        if ("layout/activity_overlay_tutorial_post_menu_0".equals(tag)) {
          return new ActivityOverlayTutorialPostMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_tutorial_post_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERLAYTUTORIALPOSTNOTIFICATION: {
        if ("layout/activity_overlay_tutorial_post_notification_0".equals(tag)) {
          return new ActivityOverlayTutorialPostNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_tutorial_post_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTCREATE: {
        if ("layout/activity_post_create_0".equals(tag)) {
          return new ActivityPostCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCFPROJECTFINISHED: {
        if ("layout/dialog_cf_project_finished_0".equals(tag)) {
          return new DialogCfProjectFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cf_project_finished is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCFPROJECTSTARTSUGGEST: {
        if ("layout/dialog_cf_project_start_suggest_0".equals(tag)) {
          return new DialogCfProjectStartSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cf_project_start_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCFPROJECTTUTORIALSHARE: {
        if ("layout/dialog_cf_project_tutorial_share_0".equals(tag)) {
          return new DialogCfProjectTutorialShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cf_project_tutorial_share is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDCATEGORYHEADERVIEW: {
        if ("layout/feed_category_header_view_0".equals(tag)) {
          return new FeedCategoryHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_category_header_view is invalid. Received: " + tag);
      }
      // The tag text follows the resource name fragment_cfcategory_projects exactly as written. A
      // view of this layout is accepted only with that spelling, whatever the binding class is
      // called.
      case  LAYOUT_FRAGMENTCFCATEGORYPROJECTS: {
        if ("layout/fragment_cfcategory_projects_0".equals(tag)) {
          return new FragmentCfcategoryProjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cfcategory_projects is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERCOUNTRYPAGE: {
        if ("layout/fragment_discover_country_page_0".equals(tag)) {
          return new FragmentDiscoverCountryPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_country_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERPAGE: {
        if ("layout/fragment_discover_page_0".equals(tag)) {
          return new FragmentDiscoverPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDPAGEHOME: {
        if ("layout/fragment_feed_page_home_0".equals(tag)) {
          return new FragmentFeedPageHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_page_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUNDING: {
        if ("layout/fragment_funding_0".equals(tag)) {
          return new FragmentFundingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_funding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUNDINGTUTORIAL: {
        if ("layout/fragment_funding_tutorial_0".equals(tag)) {
          return new FragmentFundingTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_funding_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCFCREATENEWPROJECTVIEW: {
        if ("layout/item_cf_create_new_project_view_0".equals(tag)) {
          return new ItemCfCreateNewProjectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cf_create_new_project_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCFEMERGENCYHEADERVIEW: {
        if ("layout/item_cf_emergency_header_view_0".equals(tag)) {
          return new ItemCfEmergencyHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cf_emergency_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCFFUNDINGPROJECTVIEW: {
        if ("layout/item_cf_funding_project_view_0".equals(tag)) {
          return new ItemCfFundingProjectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cf_funding_project_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCFFUNDINGPROJECTVIEWCONTAINER: {
        if ("layout/item_cf_funding_project_view_container_0".equals(tag)) {
          return new ItemCfFundingProjectViewContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cf_funding_project_view_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCFGIFTSUPPORTERUSER: {
        if ("layout/item_cf_gift_supporter_user_0".equals(tag)) {
          return new ItemCfGiftSupporterUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cf_gift_supporter_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCFPROJECTFUNDINGCATEGORIES: {
        if ("layout/item_cf_project_funding_categories_0".equals(tag)) {
          return new ItemCfProjectFundingCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cf_project_funding_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCFPROJECTFUNDINGLIST: {
        if ("layout/item_cf_project_funding_list_0".equals(tag)) {
          return new ItemCfProjectFundingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cf_project_funding_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCFSIMPLEPROJECTVIEW: {
        if ("layout/item_cf_simple_project_view_0".equals(tag)) {
          return new ItemCfSimpleProjectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cf_simple_project_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCFSUCCESSSTORYVIEW: {
        if ("layout/item_cf_success_story_view_0".equals(tag)) {
          return new ItemCfSuccessStoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cf_success_story_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCFSUPPORTERREPLYUSER: {
        if ("layout/item_cf_supporter_reply_user_0".equals(tag)) {
          return new ItemCfSupporterReplyUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cf_supporter_reply_user is invalid. Received: " + tag);
      }
      // Local number 50 is the highest number getDataBinder sends to this method, since 51 and
      // above compute method index 1.
      case  LAYOUT_ITEMCFSUPPORTERUSER: {
        if ("layout/item_cf_supporter_user_0".equals(tag)) {
          return new ItemCfSupporterUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cf_supporter_user is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case here. From getDataBinder that cannot happen,
    // because every number from 1 to 50 has a case above.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 79, with the same exact-tag rule and the same
   * exception as internalGetViewDataBinding0. The two methods differ only in which numbers they
   * hold cases for. Under getDataBinder's division by 50, any new layout numbered up to 100 would
   * need its case in this switch.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this group: part_feed_category, number 51, arrives here because (51 - 1) /
      // 50 is 1.
      case  LAYOUT_PARTFEEDCATEGORY: {
        if ("layout/part_feed_category_0".equals(tag)) {
          return new PartFeedCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for part_feed_category is invalid. Received: " + tag);
      }
      case  LAYOUT_UICFACTIVEMYPROJECTVIEW: {
        if ("layout/ui_cf_active_my_project_view_0".equals(tag)) {
          return new UiCfActiveMyProjectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_cf_active_my_project_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UICFCATEGORYHEADERVIEW: {
        if ("layout/ui_cf_category_header_view_0".equals(tag)) {
          return new UiCfCategoryHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_cf_category_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UICFCATEGORYPROJECTVIEW: {
        if ("layout/ui_cf_category_project_view_0".equals(tag)) {
          return new UiCfCategoryProjectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_cf_category_project_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UICFEMERGENCYHEADERVIEW: {
        if ("layout/ui_cf_emergency_header_view_0".equals(tag)) {
          return new UiCfEmergencyHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_cf_emergency_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UICFFINISHEDPROJECTHEADERVIEW: {
        if ("layout/ui_cf_finished_project_header_view_0".equals(tag)) {
          return new UiCfFinishedProjectHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_cf_finished_project_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UICFFUNDINGPROJECTVIEW: {
        if ("layout/ui_cf_funding_project_view_0".equals(tag)) {
          return new UiCfFundingProjectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_cf_funding_project_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UICFGIFTSUPPORTERSHEADERVIEW: {
        if ("layout/ui_cf_gift_supporters_header_view_0".equals(tag)) {
          return new UiCfGiftSupportersHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_cf_gift_supporters_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UICFOTHERSPROFILEPROJECTVIEW: {
        if ("layout/ui_cf_others_profile_project_view_0".equals(tag)) {
          return new UiCfOthersProfileProjectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_cf_others_profile_project_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UICFPROFILEPANELVIEW: {
        if ("layout/ui_cf_profile_panel_view_0".equals(tag)) {
          return new UiCfProfilePanelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_cf_profile_panel_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UICFPROJECTFINISHEDPOSTVIEW: {
        if ("layout/ui_cf_project_finished_post_view_0".equals(tag)) {
          return new UiCfProjectFinishedPostViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_cf_project_finished_post_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UICFPROJECTSUPPORTEREMPTYVIEW: {
        if ("layout/ui_cf_project_supporter_empty_view_0".equals(tag)) {
          return new UiCfProjectSupporterEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_cf_project_supporter_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UICFPROJECTSUPPORTERVIEW: {
        if ("layout/ui_cf_project_supporter_view_0".equals(tag)) {
          return new UiCfProjectSupporterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_cf_project_supporter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UICFSIMPLEPROJECTITEM: {
        if ("layout/ui_cf_simple_project_item_0".equals(tag)) {
          return new UiCfSimpleProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_cf_simple_project_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UICFSUCCESSSTORYVIEW: {
        if ("layout/ui_cf_success_story_view_0".equals(tag)) {
          return new UiCfSuccessStoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_cf_success_story_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UICFSUPPORTEDPROJECTHEADERITEM: {
        if ("layout/ui_cf_supported_project_header_item_0".equals(tag)) {
          return new UiCfSupportedProjectHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_cf_supported_project_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UICFSUPPORTEDPROJECTITEM: {
        if ("layout/ui_cf_supported_project_item_0".equals(tag)) {
          return new UiCfSupportedProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_cf_supported_project_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UICFSUPPORTEDPROJECTSHEADERVIEW: {
        if ("layout/ui_cf_supported_projects_header_view_0".equals(tag)) {
          return new UiCfSupportedProjectsHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_cf_supported_projects_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UICFUPDATEPOSTHEADERVIEW: {
        if ("layout/ui_cf_update_post_header_view_0".equals(tag)) {
          return new UiCfUpdatePostHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_cf_update_post_header_view is invalid. Received: " + tag);
      }
      // ui_drawer is number 70. getDataBinder sends it here since 69 / 50 is 1, and only the tag
      // "layout/ui_drawer_0" builds UiDrawerBindingImpl.
      case  LAYOUT_UIDRAWER: {
        if ("layout/ui_drawer_0".equals(tag)) {
          return new UiDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_UIFEEDSENDGIFT: {
        if ("layout/ui_feed_send_gift_0".equals(tag)) {
          return new UiFeedSendGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_feed_send_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_UIGIFTSENTVIEW: {
        if ("layout/ui_gift_sent_view_0".equals(tag)) {
          return new UiGiftSentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_gift_sent_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UIMESSAGEHEADERINSTRUCTIONVIEW: {
        if ("layout/ui_message_header_instruction_view_0".equals(tag)) {
          return new UiMessageHeaderInstructionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_message_header_instruction_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UINETWORKERRORRETRY: {
        if ("layout/ui_network_error_retry_0".equals(tag)) {
          return new UiNetworkErrorRetryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_network_error_retry is invalid. Received: " + tag);
      }
      case  LAYOUT_UIPRIVATESALEBANNERVIEW: {
        if ("layout/ui_private_sale_banner_view_0".equals(tag)) {
          return new UiPrivateSaleBannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_private_sale_banner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UIPROJECTOWNERSHAREBOTTOMSHEET: {
        if ("layout/ui_project_owner_share_bottom_sheet_0".equals(tag)) {
          return new UiProjectOwnerShareBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_project_owner_share_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_UIPROJECTSUPPORTER: {
        if ("layout/ui_project_supporter_0".equals(tag)) {
          return new UiProjectSupporterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_project_supporter is invalid. Received: " + tag);
      }
      case  LAYOUT_UIRECOMMENDEDUSERS: {
        if ("layout/ui_recommended_users_0".equals(tag)) {
          return new UiRecommendedUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_recommended_users is invalid. Received: " + tag);
      }
      // Number 79 is the last case. getDataBinder sends only numbers 51 to 79 here, because
      // INTERNAL_LAYOUT_ID_LOOKUP holds no larger number.
      case  LAYOUT_UIUSERDREAMSTATUSVIEW: {
        if ("layout/ui_user_dream_status_view_0".equals(tag)) {
          return new UiUserDreamStatusViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_user_dream_status_view is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here. getDataBinder never passes such a number, since
    // every number from 51 to 79 has a case.
    return null;
  }

  /**
   * Holds the name for each bindable id number so convertBrIdToString can turn an id back into
   * text. As a separate nested class, it is initialized on first use of its sKeys field, which
   * happens on the first convertBrIdToString call rather than when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 51 equals the number of puts below, keys 0 to 50. The keys are
     * inserted in ascending order, so each put lands at the end of the sorted key array and never
     * shifts existing entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // Key 0 holds "_all", the name of data binding's reserved id 0, which stands for all
      // properties at once. The other 50 names follow in alphabetical order at keys 1 to 50.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityPostCreate");
      sKeys.put(2, "cfActiveMyProjectItemView");
      sKeys.put(3, "cfActiveMyProjectView");
      sKeys.put(4, "cfCategoryHeaderView");
      sKeys.put(5, "cfCategoryProjectView");
      sKeys.put(6, "cfCategoryProjectsActivity");
      sKeys.put(7, "cfCreateNewProjectItem");
      sKeys.put(8, "cfEmergencyHeaderItem");
      sKeys.put(9, "cfEmergencyHeaderView");
      sKeys.put(10, "cfFinishedProjectHeaderView");
      sKeys.put(11, "cfFundingProjectView");
      sKeys.put(12, "cfFundingProjectViewItem");
      sKeys.put(13, "cfOthersProfileProjectView");
      sKeys.put(14, "cfProfilePanelView");
      sKeys.put(15, "cfProjectSupporterEmptyView");
      sKeys.put(16, "cfProjectSupporterView");
      sKeys.put(17, "cfSimpleProjectItem");
      sKeys.put(18, "cfSimpleProjectList");
      sKeys.put(19, "cfSuccessStoryView");
      sKeys.put(20, "cfSuccessStoryViewItem");
      sKeys.put(21, "cfSupportedHeaderView");
      sKeys.put(22, "cfSupportedProjectList");
      // convertBrIdToString returns each name exactly as stored, so id 23 yields
      // "cfSupportedProjectsAcitivity" in exactly this spelling.
      sKeys.put(23, "cfSupportedProjectsAcitivity");
      sKeys.put(24, "cfSupporterReplyUserItem");
      sKeys.put(25, "cfSupporterUserItem");
      sKeys.put(26, "currentPoint");
      sKeys.put(27, "discoverLongPressDialogActivity");
      sKeys.put(28, "drawerView");
      sKeys.put(29, "emailLoginActivity");
      sKeys.put(30, "feedCategoryHeaderView");
      sKeys.put(31, "feedCategoryPartView");
      sKeys.put(32, "finishedProjectSupporter");
      sKeys.put(33, "fragmentCfCategoryView");
      sKeys.put(34, "fragmentFundingView");
      sKeys.put(35, "giftPoint");
      sKeys.put(36, "giftSentView");
      sKeys.put(37, "homeActivity");
      sKeys.put(38, "mediaPickerActivity");
      sKeys.put(39, "networkErrorRetryView");
      sKeys.put(40, "overlayTutorialActivity");
      sKeys.put(41, "projectFinishedDialog");
      sKeys.put(42, "projectFinishedPostView");
      sKeys.put(43, "projectOwnerCommentTutorial");
      sKeys.put(44, "projectOwnerShareBottomSheet");
      sKeys.put(45, "projectSupporterView");
      sKeys.put(46, "shareDialog");
      sKeys.put(47, "startSuggestDialog");
      sKeys.put(48, "supportedProjectHeaderItem");
      sKeys.put(49, "supportedProjectItem");
      // 50 is the highest key, so convertBrIdToString(51) finds nothing and returns null.
      sKeys.put(50, "viewRecommendedUser");
    }
  }

  /**
   * Maps each tag string back to its R.layout resource id for getLayoutId. Like InnerBrLookup, it
   * is initialized on first use of its sKeys. Because getLayoutId returns early for null, the
   * first call with a non-null tag is the one that fills the 79 entries.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a requested capacity of 79 up to a table of 128 buckets. At the default load
     * factor its resize threshold is 0.75 x 128 = 96, and the 79 puts below stay under it, so
     * filling the map never rehashes.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Every key is "layout/", then a resource name, then "_0", the same text the switch methods
      // compare against. So this table and those cases must change together whenever a layout is
      // added, renamed or removed.
      sKeys.put("layout/activity_cf_category_projects_0", com.soltalio.R.layout.activity_cf_category_projects);
      sKeys.put("layout/activity_cf_finished_project_list_0", com.soltalio.R.layout.activity_cf_finished_project_list);
      sKeys.put("layout/activity_cf_gift_supporter_list_0", com.soltalio.R.layout.activity_cf_gift_supporter_list);
      sKeys.put("layout/activity_cf_my_projects_0", com.soltalio.R.layout.activity_cf_my_projects);
      sKeys.put("layout/activity_cf_project_owner_comment_tutorial_0", com.soltalio.R.layout.activity_cf_project_owner_comment_tutorial);
      sKeys.put("layout/activity_cf_simple_project_list_0", com.soltalio.R.layout.activity_cf_simple_project_list);
      sKeys.put("layout/activity_cf_supported_project_list_0", com.soltalio.R.layout.activity_cf_supported_project_list);
      sKeys.put("layout/activity_cf_supported_projects_0", com.soltalio.R.layout.activity_cf_supported_projects);
      sKeys.put("layout/activity_cf_supporter_list_0", com.soltalio.R.layout.activity_cf_supporter_list);
      sKeys.put("layout/activity_discover_country_0", com.soltalio.R.layout.activity_discover_country);
      sKeys.put("layout/activity_discover_dialog_0", com.soltalio.R.layout.activity_discover_dialog);
      sKeys.put("layout/activity_email_login_0", com.soltalio.R.layout.activity_email_login);
      sKeys.put("layout/activity_finished_project_supporters_0", com.soltalio.R.layout.activity_finished_project_supporters);
      sKeys.put("layout/activity_home_0", com.soltalio.R.layout.activity_home);
      sKeys.put("layout/activity_media_picker_0", com.soltalio.R.layout.activity_media_picker);
      sKeys.put("layout/activity_overlay_tutorial_discover_card_item_0", com.soltalio.R.layout.activity_overlay_tutorial_discover_card_item);
      sKeys.put("layout/activity_overlay_tutorial_discover_category_scroll_0", com.soltalio.R.layout.activity_overlay_tutorial_discover_category_scroll);
      sKeys.put("layout/activity_overlay_tutorial_discover_item_scroll_0", com.soltalio.R.layout.activity_overlay_tutorial_discover_item_scroll);
      sKeys.put("layout/activity_overlay_tutorial_discover_long_press_0", com.soltalio.R.layout.activity_overlay_tutorial_discover_long_press);
      sKeys.put("layout/activity_overlay_tutorial_discover_menu_0", com.soltalio.R.layout.activity_overlay_tutorial_discover_menu);
      sKeys.put("layout/activity_overlay_tutorial_post_create_category_0", com.soltalio.R.layout.activity_overlay_tutorial_post_create_category);
      sKeys.put("layout/activity_overlay_tutorial_post_create_text_0", com.soltalio.R.layout.activity_overlay_tutorial_post_create_text);
      sKeys.put("layout/activity_overlay_tutorial_post_gallery_0", com.soltalio.R.layout.activity_overlay_tutorial_post_gallery);
      sKeys.put("layout/activity_overlay_tutorial_post_menu_0", com.soltalio.R.layout.activity_overlay_tutorial_post_menu);
      sKeys.put("layout/activity_overlay_tutorial_post_notification_0", com.soltalio.R.layout.activity_overlay_tutorial_post_notification);
      sKeys.put("layout/activity_post_create_0", com.soltalio.R.layout.activity_post_create);
      sKeys.put("layout/activity_profile_0", com.soltalio.R.layout.activity_profile);
      sKeys.put("layout/dialog_cf_project_finished_0", com.soltalio.R.layout.dialog_cf_project_finished);
      sKeys.put("layout/dialog_cf_project_start_suggest_0", com.soltalio.R.layout.dialog_cf_project_start_suggest);
      sKeys.put("layout/dialog_cf_project_tutorial_share_0", com.soltalio.R.layout.dialog_cf_project_tutorial_share);
      sKeys.put("layout/feed_category_header_view_0", com.soltalio.R.layout.feed_category_header_view);
      // getLayoutId("layout/fragment_cfcategory_projects_0") returns the resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 32. The two tables therefore chain back to the same
      // switch case in internalGetViewDataBinding0.
      sKeys.put("layout/fragment_cfcategory_projects_0", com.soltalio.R.layout.fragment_cfcategory_projects);
      sKeys.put("layout/fragment_discover_0", com.soltalio.R.layout.fragment_discover);
      sKeys.put("layout/fragment_discover_country_page_0", com.soltalio.R.layout.fragment_discover_country_page);
      sKeys.put("layout/fragment_discover_page_0", com.soltalio.R.layout.fragment_discover_page);
      sKeys.put("layout/fragment_feed_page_home_0", com.soltalio.R.layout.fragment_feed_page_home);
      sKeys.put("layout/fragment_funding_0", com.soltalio.R.layout.fragment_funding);
      sKeys.put("layout/fragment_funding_tutorial_0", com.soltalio.R.layout.fragment_funding_tutorial);
      sKeys.put("layout/fragment_profile_0", com.soltalio.R.layout.fragment_profile);
      sKeys.put("layout/item_cf_create_new_project_view_0", com.soltalio.R.layout.item_cf_create_new_project_view);
      sKeys.put("layout/item_cf_emergency_header_view_0", com.soltalio.R.layout.item_cf_emergency_header_view);
      sKeys.put("layout/item_cf_funding_project_view_0", com.soltalio.R.layout.item_cf_funding_project_view);
      sKeys.put("layout/item_cf_funding_project_view_container_0", com.soltalio.R.layout.item_cf_funding_project_view_container);
      sKeys.put("layout/item_cf_gift_supporter_user_0", com.soltalio.R.layout.item_cf_gift_supporter_user);
      sKeys.put("layout/item_cf_project_funding_categories_0", com.soltalio.R.layout.item_cf_project_funding_categories);
      sKeys.put("layout/item_cf_project_funding_list_0", com.soltalio.R.layout.item_cf_project_funding_list);
      sKeys.put("layout/item_cf_simple_project_view_0", com.soltalio.R.layout.item_cf_simple_project_view);
      sKeys.put("layout/item_cf_success_story_view_0", com.soltalio.R.layout.item_cf_success_story_view);
      sKeys.put("layout/item_cf_supporter_reply_user_0", com.soltalio.R.layout.item_cf_supporter_reply_user);
      sKeys.put("layout/item_cf_supporter_user_0", com.soltalio.R.layout.item_cf_supporter_user);
      sKeys.put("layout/part_feed_category_0", com.soltalio.R.layout.part_feed_category);
      sKeys.put("layout/ui_cf_active_my_project_view_0", com.soltalio.R.layout.ui_cf_active_my_project_view);
      sKeys.put("layout/ui_cf_category_header_view_0", com.soltalio.R.layout.ui_cf_category_header_view);
      sKeys.put("layout/ui_cf_category_project_view_0", com.soltalio.R.layout.ui_cf_category_project_view);
      sKeys.put("layout/ui_cf_emergency_header_view_0", com.soltalio.R.layout.ui_cf_emergency_header_view);
      sKeys.put("layout/ui_cf_finished_project_header_view_0", com.soltalio.R.layout.ui_cf_finished_project_header_view);
      sKeys.put("layout/ui_cf_funding_project_view_0", com.soltalio.R.layout.ui_cf_funding_project_view);
      sKeys.put("layout/ui_cf_gift_supporters_header_view_0", com.soltalio.R.layout.ui_cf_gift_supporters_header_view);
      sKeys.put("layout/ui_cf_others_profile_project_view_0", com.soltalio.R.layout.ui_cf_others_profile_project_view);
      sKeys.put("layout/ui_cf_profile_panel_view_0", com.soltalio.R.layout.ui_cf_profile_panel_view);
      sKeys.put("layout/ui_cf_project_finished_post_view_0", com.soltalio.R.layout.ui_cf_project_finished_post_view);
      sKeys.put("layout/ui_cf_project_supporter_empty_view_0", com.soltalio.R.layout.ui_cf_project_supporter_empty_view);
      sKeys.put("layout/ui_cf_project_supporter_view_0", com.soltalio.R.layout.ui_cf_project_supporter_view);
      sKeys.put("layout/ui_cf_simple_project_item_0", com.soltalio.R.layout.ui_cf_simple_project_item);
      sKeys.put("layout/ui_cf_success_story_view_0", com.soltalio.R.layout.ui_cf_success_story_view);
      sKeys.put("layout/ui_cf_supported_project_header_item_0", com.soltalio.R.layout.ui_cf_supported_project_header_item);
      sKeys.put("layout/ui_cf_supported_project_item_0", com.soltalio.R.layout.ui_cf_supported_project_item);
      sKeys.put("layout/ui_cf_supported_projects_header_view_0", com.soltalio.R.layout.ui_cf_supported_projects_header_view);
      sKeys.put("layout/ui_cf_update_post_header_view_0", com.soltalio.R.layout.ui_cf_update_post_header_view);
      sKeys.put("layout/ui_drawer_0", com.soltalio.R.layout.ui_drawer);
      sKeys.put("layout/ui_feed_send_gift_0", com.soltalio.R.layout.ui_feed_send_gift);
      sKeys.put("layout/ui_gift_sent_view_0", com.soltalio.R.layout.ui_gift_sent_view);
      sKeys.put("layout/ui_message_header_instruction_view_0", com.soltalio.R.layout.ui_message_header_instruction_view);
      sKeys.put("layout/ui_network_error_retry_0", com.soltalio.R.layout.ui_network_error_retry);
      sKeys.put("layout/ui_private_sale_banner_view_0", com.soltalio.R.layout.ui_private_sale_banner_view);
      sKeys.put("layout/ui_project_owner_share_bottom_sheet_0", com.soltalio.R.layout.ui_project_owner_share_bottom_sheet);
      sKeys.put("layout/ui_project_supporter_0", com.soltalio.R.layout.ui_project_supporter);
      sKeys.put("layout/ui_recommended_users_0", com.soltalio.R.layout.ui_recommended_users);
      // Last of the 79 entries. Its value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps
      // to 79, which closes the round trip from tag to resource id to local number and back to the
      // same tag check in internalGetViewDataBinding1.
      sKeys.put("layout/ui_user_dream_status_view_0", com.soltalio.R.layout.ui_user_dream_status_view);
    }
  }
}

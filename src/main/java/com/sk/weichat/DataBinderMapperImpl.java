package com.sk.weichat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sk.weichat.databinding.ActivityLoginProblemBindingImpl;
import com.sk.weichat.databinding.ActivitySelectSetTypeBindingImpl;
import com.sk.weichat.databinding.AiSearchResultBinding;
import com.sk.weichat.databinding.AudioRecordPopupBindingImpl;
import com.sk.weichat.databinding.BdAiPlanItemBindingImpl;
import com.sk.weichat.databinding.BdAiUserInfoBindingImpl;
import com.sk.weichat.databinding.ChangeMobilePasswordBindingImpl;
import com.sk.weichat.databinding.ContactCompanysBinding;
import com.sk.weichat.databinding.ContactDetailBinding;
import com.sk.weichat.databinding.ContactDetailItemBinding;
import com.sk.weichat.databinding.ContactGroupBinding;
import com.sk.weichat.databinding.ContactHomeBinding;
import com.sk.weichat.databinding.ContactOftenBinding;
import com.sk.weichat.databinding.ContactPublicDetailBinding2;
import com.sk.weichat.databinding.ContactSearchBindingImpl2;
import com.sk.weichat.databinding.ContactSearchPersonBinding2;
import com.sk.weichat.databinding.ContactSearchPublicBinding;
import com.sk.weichat.databinding.ContactSelectUserBinding;
import com.sk.weichat.databinding.ContactsSelectItemBinding;
import com.sk.weichat.databinding.ContactsSelectMultiBindingImpl;
import com.sk.weichat.databinding.DialogChangePhoneSuccessBindingImpl;
import com.sk.weichat.databinding.ForgetPasswordBinding;
import com.sk.weichat.databinding.ForgetPasswordBinding2;
import com.sk.weichat.databinding.FourActionBindingImpl;
import com.sk.weichat.databinding.FragmentChangePasswordBindingImpl;
import com.sk.weichat.databinding.FragmentContactGroupCreateBindingImpl;
import com.sk.weichat.databinding.FragmentContactSearchOrgBindingImpl;
import com.sk.weichat.databinding.FragmentContactSelectBindingImpl;
import com.sk.weichat.databinding.FragmentContactSelectCompanyBindingImpl;
import com.sk.weichat.databinding.FragmentMainSettingBindingImpl;
import com.sk.weichat.databinding.FragmentMeBindingImpl;
import com.sk.weichat.databinding.FragmentPersonSettingBindingImpl;
import com.sk.weichat.databinding.FragmentPlanViewOfWeekDayContentBindingImpl;
import com.sk.weichat.databinding.FragmentStepBindingImpl;
import com.sk.weichat.databinding.FragmentStepRankingBindingImpl;
import com.sk.weichat.databinding.FragmentStepRecordBindingImpl;
import com.sk.weichat.databinding.FragmentSystemBindingImpl;
import com.sk.weichat.databinding.FragmentTaskCreateBindingImpl;
import com.sk.weichat.databinding.FragmentWorkCircleBindingImpl;
import com.sk.weichat.databinding.FragmentWorkCircleCreateBindingImpl;
import com.sk.weichat.databinding.FragmentWorkCircleDetailBindingImpl;
import com.sk.weichat.databinding.FragmentWorkCircleMessageListBindingImpl;
import com.sk.weichat.databinding.GroupDeletePersonBindingImpl;
import com.sk.weichat.databinding.GroupSetNameBinding;
import com.sk.weichat.databinding.ItemAlbumBinding;
import com.sk.weichat.databinding.ItemBdAiHelpBindingImpl;
import com.sk.weichat.databinding.ItemBdAiNodeConflictBindingImpl;
import com.sk.weichat.databinding.ItemCircleSelfBindingImpl;
import com.sk.weichat.databinding.ItemContactDetailJobBindingImpl;
import com.sk.weichat.databinding.ItemNameBindingImpl;
import com.sk.weichat.databinding.ItemPlanAddressBindingImpl;
import com.sk.weichat.databinding.ItemPlanFileBindingImpl;
import com.sk.weichat.databinding.ItemPlanLoggerBindingImpl;
import com.sk.weichat.databinding.ItemPlanMonthBindingImpl;
import com.sk.weichat.databinding.ItemPlanOfDayContentBindingImpl;
import com.sk.weichat.databinding.ItemPlanWeekBindingImpl;
import com.sk.weichat.databinding.ItemRemindCustomBindingImpl;
import com.sk.weichat.databinding.ItemSecretChatSelectBinding;
import com.sk.weichat.databinding.ItemStepRankingBindingImpl;
import com.sk.weichat.databinding.ItemStepRecordBindingImpl;
import com.sk.weichat.databinding.ItemTaskPersonIconBindingImpl;
import com.sk.weichat.databinding.ItemTaskPersonnalBindingImpl;
import com.sk.weichat.databinding.ItemUploadFileBindingImpl;
import com.sk.weichat.databinding.ItemWebAppsMaxBindingImpl;
import com.sk.weichat.databinding.ItemWebAppsMoreBindingImpl;
import com.sk.weichat.databinding.ItemWorkCircleImageBindingImpl;
import com.sk.weichat.databinding.ItemWorkCircleSelfImageBindingImpl;
import com.sk.weichat.databinding.LauncherItemBindingImpl;
import com.sk.weichat.databinding.LoadingGifBinding;
import com.sk.weichat.databinding.LoginSetUrlActivityBindingImpl;
import com.sk.weichat.databinding.ModuleSearchEditLayoutBindingImpl;
import com.sk.weichat.databinding.PersonIconBindingImpl;
import com.sk.weichat.databinding.PhotoViewBinding;
import com.sk.weichat.databinding.PlaceholderBinding;
import com.sk.weichat.databinding.PlanChangeViewBindingImpl;
import com.sk.weichat.databinding.PlanDetailBinding2;
import com.sk.weichat.databinding.PlanListItemBinding;
import com.sk.weichat.databinding.PlanLoggerFragmentBindingImpl;
import com.sk.weichat.databinding.PlanRepeatSettingNowBinding;
import com.sk.weichat.databinding.PlanTitleBinding;
import com.sk.weichat.databinding.PlatformSelectActivityBindingImpl;
import com.sk.weichat.databinding.PopupCircleCommentBindingImpl;
import com.sk.weichat.databinding.PopupPlanDeleteOptionBindingImpl;
import com.sk.weichat.databinding.PopupPlanEditOptionBindingImpl;
import com.sk.weichat.databinding.PopupRecyclerBindingImpl;
import com.sk.weichat.databinding.PopupSelectPictureBindingImpl;
import com.sk.weichat.databinding.PopupTaskCreatorExecutorOptionBindingImpl;
import com.sk.weichat.databinding.RemindSettingBinding;
import com.sk.weichat.databinding.ResetPasswordBinding2;
import com.sk.weichat.databinding.RoomInfoBindingImpl;
import com.sk.weichat.databinding.SameGroupListBindingImpl;
import com.sk.weichat.databinding.SearchEditBinding;
import com.sk.weichat.databinding.SearchEditTopBindingImpl;
import com.sk.weichat.databinding.SearchModuleBinding2;
import com.sk.weichat.databinding.SearchResultOrgBindingImpl;
import com.sk.weichat.databinding.SearchResultPersonFragmentBindingImpl;
import com.sk.weichat.databinding.SearchResultPublicBindingImpl;
import com.sk.weichat.databinding.ShowImageBinding2;
import com.sk.weichat.databinding.SplashBinding;
import com.sk.weichat.databinding.StepSettingBinding;
import com.sk.weichat.databinding.SysItemBindingImpl;
import com.sk.weichat.databinding.SystemAddressListBinding;
import com.sk.weichat.databinding.TaskDetailBindingImpl;
import com.sk.weichat.databinding.TaskExecutorListFragmentBindingImpl;
import com.sk.weichat.databinding.TaskJoinerListBindingImpl;
import com.sk.weichat.databinding.TaskPriorityOptionBindingImpl;
import com.sk.weichat.databinding.TaskSubAdapterItemBindingImpl;
import com.sk.weichat.databinding.TextLineBinding;
import com.sk.weichat.databinding.TwoRowItemBinding;
import com.sk.weichat.databinding.UpdateDialogBinding;
import com.sk.weichat.databinding.UserSettingBindingImpl;
import com.sk.weichat.databinding.WebAppItemBinding;
import com.sk.weichat.databinding.WindowPlanChangeViewBinding;
import com.sk.weichat.databinding.WindowTaskChangeViewBinding;
import com.sk.weichat.databinding.WorkCircleActivityBinding;
import com.sk.weichat.databinding.WorkCircleCreateBindingImpl;
import com.sk.weichat.databinding.WorkCircleSelfBinding;
import com.sk.weichat.databinding.WorkCircleSelfTopBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's mapper, as the data-binding compiler writes it: layout -> implementation, for each
 * binding in the build. Written by tools/bindings.py; do not edit.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_AACTIVITYSELECTSETTYPE = 1;

  private static final int LAYOUT_ACTIVITYLOGINPROBLEM = 2;

  private static final int LAYOUT_ACTIVITYLOGINSETURL = 3;

  private static final int LAYOUT_ACTIVITYROOMINFO = 4;

  private static final int LAYOUT_ACTIVITYSHOWIMAGE = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_ACTIVITYWORKCIRCLE = 7;

  private static final int LAYOUT_ACTIVITYWORKCIRCLESELF = 8;

  private static final int LAYOUT_ALBUMITEM = 9;

  private static final int LAYOUT_DIALOGCHANGEPHONESUCCESS = 10;

  private static final int LAYOUT_DIALOGUPDATETIP = 11;

  private static final int LAYOUT_FRAGMENTBAIDUAIAUDIORECORD = 12;

  private static final int LAYOUT_FRAGMENTCHANGEMOBILE = 13;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 14;

  private static final int LAYOUT_FRAGMENTCIRCLESHOWIMAGE = 15;

  private static final int LAYOUT_FRAGMENTCONTACTGROUP = 16;

  private static final int LAYOUT_FRAGMENTCONTACTGROUPCREATE = 17;

  private static final int LAYOUT_FRAGMENTCONTACTGROUPDELETEPERSON = 18;

  private static final int LAYOUT_FRAGMENTCONTACTGROUPSETNAME = 19;

  private static final int LAYOUT_FRAGMENTCONTACTOFTEN = 20;

  private static final int LAYOUT_FRAGMENTCONTACTPUBLICDETAIL = 21;

  private static final int LAYOUT_FRAGMENTCONTACTSEARCH = 22;

  private static final int LAYOUT_FRAGMENTCONTACTSEARCHORG = 23;

  private static final int LAYOUT_FRAGMENTCONTACTSEARCHPERSON = 24;

  private static final int LAYOUT_FRAGMENTCONTACTSEARCHPUBLIC = 25;

  private static final int LAYOUT_FRAGMENTCONTACTSELECT = 26;

  private static final int LAYOUT_FRAGMENTCONTACTSELECTCOMPANY = 27;

  private static final int LAYOUT_FRAGMENTCONTACTSELECTUSER = 28;

  private static final int LAYOUT_FRAGMENTCONTACTS = 29;

  private static final int LAYOUT_FRAGMENTCONTACTSORG = 30;

  private static final int LAYOUT_FRAGMENTFINDPASSWORD = 31;

  private static final int LAYOUT_FRAGMENTFORGETCHANGEPASSWORD = 32;

  private static final int LAYOUT_FRAGMENTMAINSETTING = 33;

  private static final int LAYOUT_FRAGMENTME = 34;

  private static final int LAYOUT_FRAGMENTPERSONSETTING = 35;

  private static final int LAYOUT_FRAGMENTPLAN = 36;

  private static final int LAYOUT_FRAGMENTPLANDETAIL = 37;

  private static final int LAYOUT_FRAGMENTPLANLOGGER = 38;

  private static final int LAYOUT_FRAGMENTPLANREMINDSETTING = 39;

  private static final int LAYOUT_FRAGMENTPLANVIEWOFWEEKDAYCONTENT = 40;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 41;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTORG = 42;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTPERSON = 43;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTPUBLIC = 44;

  private static final int LAYOUT_FRAGMENTSECRETCHATSETTING = 45;

  private static final int LAYOUT_FRAGMENTSTEP = 46;

  private static final int LAYOUT_FRAGMENTSTEPRANKING = 47;

  private static final int LAYOUT_FRAGMENTSTEPRECORD = 48;

  private static final int LAYOUT_FRAGMENTSTEPSETTING = 49;

  private static final int LAYOUT_FRAGMENTSYSTEM = 50;

  private static final int LAYOUT_FRAGMENTSYSTEMSETTINGADDRESS = 51;

  private static final int LAYOUT_FRAGMENTTASKCREATE = 52;

  private static final int LAYOUT_FRAGMENTTASKDETAIL = 53;

  private static final int LAYOUT_FRAGMENTTASKEXECUTORLIST = 54;

  private static final int LAYOUT_FRAGMENTTASKJOINERLIST = 55;

  private static final int LAYOUT_FRAGMENTTBSWEBVIEW = 56;

  private static final int LAYOUT_FRAGMENTWORKCIRCLE = 57;

  private static final int LAYOUT_FRAGMENTWORKCIRCLECREATE = 58;

  private static final int LAYOUT_FRAGMENTWORKCIRCLEDETAIL = 59;

  private static final int LAYOUT_FRAGMENTWORKCIRCLEMESSAGELIST = 60;

  private static final int LAYOUT_FRAGMENTWORKCIRCLESELF = 61;

  private static final int LAYOUT_HOMESETTINGACTIVITY = 62;

  private static final int LAYOUT_ITEMBDAIHELP = 63;

  private static final int LAYOUT_ITEMBDAINODECONFLICT = 64;

  private static final int LAYOUT_ITEMBDAIPLAN = 65;

  private static final int LAYOUT_ITEMBDAIUSERINFO = 66;

  private static final int LAYOUT_ITEMCIRCLESELF = 67;

  private static final int LAYOUT_ITEMCONTACTDETAILJOB = 68;

  private static final int LAYOUT_ITEMCONTACTDETAILTEL = 69;

  private static final int LAYOUT_ITEMCONTACTSSELECTMULTI = 70;

  private static final int LAYOUT_ITEMCONTACTSSELECTMULTIPERSON = 71;

  private static final int LAYOUT_ITEMLVSYS = 72;

  private static final int LAYOUT_ITEMPERSONICON = 73;

  private static final int LAYOUT_ITEMPERSONSETTINGJOB = 74;

  private static final int LAYOUT_ITEMPLANADDRESS = 75;

  private static final int LAYOUT_ITEMPLANCREATEPERSON = 76;

  private static final int LAYOUT_ITEMPLANFILE = 77;

  private static final int LAYOUT_ITEMPLANLOGGER = 78;

  private static final int LAYOUT_ITEMPLANMONTH = 79;

  private static final int LAYOUT_ITEMPLANOFDAYCONTENT = 80;

  private static final int LAYOUT_ITEMPLANSEARCH = 81;

  private static final int LAYOUT_ITEMPLANWEEK = 82;

  private static final int LAYOUT_ITEMREMINDCUSTOM = 83;

  private static final int LAYOUT_ITEMSTEPRANKING = 84;

  private static final int LAYOUT_ITEMSTEPRECORD = 85;

  private static final int LAYOUT_ITEMTASKPERSONICON = 86;

  private static final int LAYOUT_ITEMTASKPERSONNAL = 87;

  private static final int LAYOUT_ITEMTASKSUBADAPTER = 88;

  private static final int LAYOUT_ITEMUPLOADFILE = 89;

  private static final int LAYOUT_ITEMWEBAPPS = 90;

  private static final int LAYOUT_ITEMWEBAPPSMAX = 91;

  private static final int LAYOUT_ITEMWEBAPPSMORE = 92;

  private static final int LAYOUT_ITEMWORKCIRCLECREATE = 93;

  private static final int LAYOUT_ITEMWORKCIRCLEIMAGE = 94;

  private static final int LAYOUT_ITEMWORKCIRCLESELFIMAGE = 95;

  private static final int LAYOUT_LAUNCHERITEM = 96;

  private static final int LAYOUT_MODULESEARCHEDITGRAYLAYOUT = 97;

  private static final int LAYOUT_MODULESEARCHEDITLAYOUT = 98;

  private static final int LAYOUT_MODULESEARCHEDITTOPLAYOUT = 99;

  private static final int LAYOUT_PLATFORMSELECTACTIVITY = 100;

  private static final int LAYOUT_POPUPBAIDUAIAUDIORECORD = 101;

  private static final int LAYOUT_POPUPCIRCLECOMMENT = 102;

  private static final int LAYOUT_POPUPPLANDELETEOPTION = 103;

  private static final int LAYOUT_POPUPPLANDETAIL = 104;

  private static final int LAYOUT_POPUPPLANEDITOPTION = 105;

  private static final int LAYOUT_POPUPSELECTPICTURE = 106;

  private static final int LAYOUT_POPUPTASKCREATOREXECUTOROPTION = 107;

  private static final int LAYOUT_POPUPTASKDETAIL = 108;

  private static final int LAYOUT_POPUPTASKPRIORITYOPTION = 109;

  private static final int LAYOUT_POPUPWEBAPPLYAPPS = 110;

  private static final int LAYOUT_REMINDITEM = 111;

  private static final int LAYOUT_REPEATEOPTIONLAYOUT = 112;

  private static final int LAYOUT_SAMEGROPULISTACTIVITY = 113;

  private static final int LAYOUT_SEARCHPOPUP = 114;

  private static final int LAYOUT_USERSETTINGACTIVITY = 115;

  private static final int LAYOUT_WIDGETDAYVIEW = 116;

  private static final int LAYOUT_WINDOWPLANCHANGEVIEW = 117;

  private static final int LAYOUT_WINDOWPLANCREATEVIEW = 118;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(118);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.a_activity_select_set_type, LAYOUT_AACTIVITYSELECTSETTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.activity_login_problem, LAYOUT_ACTIVITYLOGINPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.activity_login_set_url, LAYOUT_ACTIVITYLOGINSETURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.activity_room_info, LAYOUT_ACTIVITYROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.activity_show_image, LAYOUT_ACTIVITYSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.activity_work_circle, LAYOUT_ACTIVITYWORKCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.activity_work_circle_self, LAYOUT_ACTIVITYWORKCIRCLESELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.album_item, LAYOUT_ALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.dialog_change_phone_success, LAYOUT_DIALOGCHANGEPHONESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.dialog_update_tip, LAYOUT_DIALOGUPDATETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_baidu_ai_audio_record, LAYOUT_FRAGMENTBAIDUAIAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_change_mobile, LAYOUT_FRAGMENTCHANGEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_circle_show_image, LAYOUT_FRAGMENTCIRCLESHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_group, LAYOUT_FRAGMENTCONTACTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_group_create, LAYOUT_FRAGMENTCONTACTGROUPCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_group_delete_person, LAYOUT_FRAGMENTCONTACTGROUPDELETEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_group_set_name, LAYOUT_FRAGMENTCONTACTGROUPSETNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_often, LAYOUT_FRAGMENTCONTACTOFTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_public_detail, LAYOUT_FRAGMENTCONTACTPUBLICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_search, LAYOUT_FRAGMENTCONTACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_search_org, LAYOUT_FRAGMENTCONTACTSEARCHORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_search_person, LAYOUT_FRAGMENTCONTACTSEARCHPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_search_public, LAYOUT_FRAGMENTCONTACTSEARCHPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_select, LAYOUT_FRAGMENTCONTACTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_select_company, LAYOUT_FRAGMENTCONTACTSELECTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_select_user, LAYOUT_FRAGMENTCONTACTSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contacts_org, LAYOUT_FRAGMENTCONTACTSORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_find_password, LAYOUT_FRAGMENTFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_forget_change_password, LAYOUT_FRAGMENTFORGETCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_main_setting, LAYOUT_FRAGMENTMAINSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_person_setting, LAYOUT_FRAGMENTPERSONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_plan, LAYOUT_FRAGMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_plan_detail, LAYOUT_FRAGMENTPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_plan_logger, LAYOUT_FRAGMENTPLANLOGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_plan_remind_setting, LAYOUT_FRAGMENTPLANREMINDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_plan_view_of_week_day_content, LAYOUT_FRAGMENTPLANVIEWOFWEEKDAYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_search_result_org, LAYOUT_FRAGMENTSEARCHRESULTORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_search_result_person, LAYOUT_FRAGMENTSEARCHRESULTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_search_result_public, LAYOUT_FRAGMENTSEARCHRESULTPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_secret_chat_setting, LAYOUT_FRAGMENTSECRETCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_step, LAYOUT_FRAGMENTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_step_ranking, LAYOUT_FRAGMENTSTEPRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_step_record, LAYOUT_FRAGMENTSTEPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_step_setting, LAYOUT_FRAGMENTSTEPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_system, LAYOUT_FRAGMENTSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_system_setting_address, LAYOUT_FRAGMENTSYSTEMSETTINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_task_create, LAYOUT_FRAGMENTTASKCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_task_detail, LAYOUT_FRAGMENTTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_task_executor_list, LAYOUT_FRAGMENTTASKEXECUTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_task_joiner_list, LAYOUT_FRAGMENTTASKJOINERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_tbswebview, LAYOUT_FRAGMENTTBSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_work_circle, LAYOUT_FRAGMENTWORKCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_work_circle_create, LAYOUT_FRAGMENTWORKCIRCLECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_work_circle_detail, LAYOUT_FRAGMENTWORKCIRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_work_circle_message_list, LAYOUT_FRAGMENTWORKCIRCLEMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_work_circle_self, LAYOUT_FRAGMENTWORKCIRCLESELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.home_setting_activity, LAYOUT_HOMESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_bd_ai_help, LAYOUT_ITEMBDAIHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_bd_ai_node_conflict, LAYOUT_ITEMBDAINODECONFLICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_bd_ai_plan, LAYOUT_ITEMBDAIPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_bd_ai_user_info, LAYOUT_ITEMBDAIUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_circle_self, LAYOUT_ITEMCIRCLESELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_contact_detail_job, LAYOUT_ITEMCONTACTDETAILJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_contact_detail_tel, LAYOUT_ITEMCONTACTDETAILTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_contacts_select_multi, LAYOUT_ITEMCONTACTSSELECTMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_contacts_select_multi_person, LAYOUT_ITEMCONTACTSSELECTMULTIPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_lv_sys, LAYOUT_ITEMLVSYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_person_icon, LAYOUT_ITEMPERSONICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_person_setting_job, LAYOUT_ITEMPERSONSETTINGJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_plan_address, LAYOUT_ITEMPLANADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_plan_create_person, LAYOUT_ITEMPLANCREATEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_plan_file, LAYOUT_ITEMPLANFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_plan_logger, LAYOUT_ITEMPLANLOGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_plan_month, LAYOUT_ITEMPLANMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_plan_of_day_content, LAYOUT_ITEMPLANOFDAYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_plan_search, LAYOUT_ITEMPLANSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_plan_week, LAYOUT_ITEMPLANWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_remind_custom, LAYOUT_ITEMREMINDCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_step_ranking, LAYOUT_ITEMSTEPRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_step_record, LAYOUT_ITEMSTEPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_task_person_icon, LAYOUT_ITEMTASKPERSONICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_task_personnal, LAYOUT_ITEMTASKPERSONNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_task_sub_adapter, LAYOUT_ITEMTASKSUBADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_upload_file, LAYOUT_ITEMUPLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_web_apps, LAYOUT_ITEMWEBAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_web_apps_max, LAYOUT_ITEMWEBAPPSMAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_web_apps_more, LAYOUT_ITEMWEBAPPSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_work_circle_create, LAYOUT_ITEMWORKCIRCLECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_work_circle_image, LAYOUT_ITEMWORKCIRCLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_work_circle_self_image, LAYOUT_ITEMWORKCIRCLESELFIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.launcher_item, LAYOUT_LAUNCHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.module_search_edit_gray_layout, LAYOUT_MODULESEARCHEDITGRAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.module_search_edit_layout, LAYOUT_MODULESEARCHEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.module_search_edit_top_layout, LAYOUT_MODULESEARCHEDITTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.platform_select_activity, LAYOUT_PLATFORMSELECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.popup_baidu_ai_audio_record, LAYOUT_POPUPBAIDUAIAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.popup_circle_comment, LAYOUT_POPUPCIRCLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.popup_plan_delete_option, LAYOUT_POPUPPLANDELETEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.popup_plan_detail, LAYOUT_POPUPPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.popup_plan_edit_option, LAYOUT_POPUPPLANEDITOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.popup_select_picture, LAYOUT_POPUPSELECTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.popup_task_creator_executor_option, LAYOUT_POPUPTASKCREATOREXECUTOROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.popup_task_detail, LAYOUT_POPUPTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.popup_task_priority_option, LAYOUT_POPUPTASKPRIORITYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.popup_web_apply_apps, LAYOUT_POPUPWEBAPPLYAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.remind_item, LAYOUT_REMINDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.repeate_option_layout, LAYOUT_REPEATEOPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.same_gropu_list_activity, LAYOUT_SAMEGROPULISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.search_popup, LAYOUT_SEARCHPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.user_setting_activity, LAYOUT_USERSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.widget_day_view, LAYOUT_WIDGETDAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.window_plan_change_view, LAYOUT_WINDOWPLANCHANGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.window_plan_create_view, LAYOUT_WINDOWPLANCREATEVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary becausefirst id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinder0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinder1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinder2(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinder0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_AACTIVITYSELECTSETTYPE: {
        if ("layout/a_activity_select_set_type_0".equals(tag)) {
          return new ActivitySelectSetTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_activity_select_set_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPROBLEM: {
        if ("layout/activity_login_problem_0".equals(tag)) {
          return new ActivityLoginProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINSETURL: {
        if ("layout/activity_login_set_url_0".equals(tag)) {
          return new LoginSetUrlActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_set_url is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMINFO: {
        if ("layout/activity_room_info_0".equals(tag)) {
          return new RoomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWIMAGE: {
        if ("layout/activity_show_image_0".equals(tag)) {
          return new ShowImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKCIRCLE: {
        if ("layout/activity_work_circle_0".equals(tag)) {
          return new WorkCircleActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKCIRCLESELF: {
        if ("layout/activity_work_circle_self_0".equals(tag)) {
          return new WorkCircleSelfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_circle_self is invalid. Received: " + tag);
      }
      case  LAYOUT_ALBUMITEM: {
        if ("layout/album_item_0".equals(tag)) {
          return new ItemAlbumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for album_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEPHONESUCCESS: {
        if ("layout/dialog_change_phone_success_0".equals(tag)) {
          return new DialogChangePhoneSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_phone_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATETIP: {
        if ("layout/dialog_update_tip_0".equals(tag)) {
          return new UpdateDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBAIDUAIAUDIORECORD: {
        if ("layout/fragment_baidu_ai_audio_record_0".equals(tag)) {
          return new AiSearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_baidu_ai_audio_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEMOBILE: {
        if ("layout/fragment_change_mobile_0".equals(tag)) {
          return new ChangeMobilePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLESHOWIMAGE: {
        if ("layout/fragment_circle_show_image_0".equals(tag)) {
          return new PhotoViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_show_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTGROUP: {
        if ("layout/fragment_contact_group_0".equals(tag)) {
          return new ContactGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTGROUPCREATE: {
        if ("layout/fragment_contact_group_create_0".equals(tag)) {
          return new FragmentContactGroupCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_group_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTGROUPDELETEPERSON: {
        if ("layout/fragment_contact_group_delete_person_0".equals(tag)) {
          return new GroupDeletePersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_group_delete_person is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTGROUPSETNAME: {
        if ("layout/fragment_contact_group_set_name_0".equals(tag)) {
          return new GroupSetNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_group_set_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTOFTEN: {
        if ("layout/fragment_contact_often_0".equals(tag)) {
          return new ContactOftenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_often is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTPUBLICDETAIL: {
        if ("layout/fragment_contact_public_detail_0".equals(tag)) {
          return new ContactPublicDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_public_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTSEARCH: {
        if ("layout/fragment_contact_search_0".equals(tag)) {
          return new ContactSearchBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTSEARCHORG: {
        if ("layout/fragment_contact_search_org_0".equals(tag)) {
          return new FragmentContactSearchOrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_search_org is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTSEARCHPERSON: {
        if ("layout/fragment_contact_search_person_0".equals(tag)) {
          return new ContactSearchPersonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_search_person is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTSEARCHPUBLIC: {
        if ("layout/fragment_contact_search_public_0".equals(tag)) {
          return new ContactSearchPublicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_search_public is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTSELECT: {
        if ("layout/fragment_contact_select_0".equals(tag)) {
          return new FragmentContactSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTSELECTCOMPANY: {
        if ("layout/fragment_contact_select_company_0".equals(tag)) {
          return new FragmentContactSelectCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_select_company is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTSELECTUSER: {
        if ("layout/fragment_contact_select_user_0".equals(tag)) {
          return new ContactSelectUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_select_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTS: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new ContactHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTSORG: {
        if ("layout/fragment_contacts_org_0".equals(tag)) {
          return new ContactCompanysBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts_org is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDPASSWORD: {
        if ("layout/fragment_find_password_0".equals(tag)) {
          return new ForgetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGETCHANGEPASSWORD: {
        if ("layout/fragment_forget_change_password_0".equals(tag)) {
          return new ForgetPasswordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINSETTING: {
        if ("layout/fragment_main_setting_0".equals(tag)) {
          return new FragmentMainSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONSETTING: {
        if ("layout/fragment_person_setting_0".equals(tag)) {
          return new FragmentPersonSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAN: {
        if ("layout/fragment_plan_0".equals(tag)) {
          return new PlanTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANDETAIL: {
        if ("layout/fragment_plan_detail_0".equals(tag)) {
          return new PlanDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANLOGGER: {
        if ("layout/fragment_plan_logger_0".equals(tag)) {
          return new PlanLoggerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_logger is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANREMINDSETTING: {
        if ("layout/fragment_plan_remind_setting_0".equals(tag)) {
          return new RemindSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_remind_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANVIEWOFWEEKDAYCONTENT: {
        if ("layout/fragment_plan_view_of_week_day_content_0".equals(tag)) {
          return new FragmentPlanViewOfWeekDayContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_view_of_week_day_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new ResetPasswordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTORG: {
        if ("layout/fragment_search_result_org_0".equals(tag)) {
          return new SearchResultOrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_org is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTPERSON: {
        if ("layout/fragment_search_result_person_0".equals(tag)) {
          return new SearchResultPersonFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_person is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTPUBLIC: {
        if ("layout/fragment_search_result_public_0".equals(tag)) {
          return new SearchResultPublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_public is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECRETCHATSETTING: {
        if ("layout/fragment_secret_chat_setting_0".equals(tag)) {
          return new ItemSecretChatSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_secret_chat_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEP: {
        if ("layout/fragment_step_0".equals(tag)) {
          return new FragmentStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPRANKING: {
        if ("layout/fragment_step_ranking_0".equals(tag)) {
          return new FragmentStepRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPRECORD: {
        if ("layout/fragment_step_record_0".equals(tag)) {
          return new FragmentStepRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPSETTING: {
        if ("layout/fragment_step_setting_0".equals(tag)) {
          return new StepSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSTEM: {
        if ("layout/fragment_system_0".equals(tag)) {
          return new FragmentSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinder1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTSYSTEMSETTINGADDRESS: {
        if ("layout/fragment_system_setting_address_0".equals(tag)) {
          return new SystemAddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system_setting_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKCREATE: {
        if ("layout/fragment_task_create_0".equals(tag)) {
          return new FragmentTaskCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKDETAIL: {
        if ("layout/fragment_task_detail_0".equals(tag)) {
          return new TaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKEXECUTORLIST: {
        if ("layout/fragment_task_executor_list_0".equals(tag)) {
          return new TaskExecutorListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_executor_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKJOINERLIST: {
        if ("layout/fragment_task_joiner_list_0".equals(tag)) {
          return new TaskJoinerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_joiner_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTBSWEBVIEW: {
        if ("layout/fragment_tbswebview_0".equals(tag)) {
          return new LoadingGifBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tbswebview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKCIRCLE: {
        if ("layout/fragment_work_circle_0".equals(tag)) {
          return new FragmentWorkCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKCIRCLECREATE: {
        if ("layout/fragment_work_circle_create_0".equals(tag)) {
          return new FragmentWorkCircleCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_circle_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKCIRCLEDETAIL: {
        if ("layout/fragment_work_circle_detail_0".equals(tag)) {
          return new FragmentWorkCircleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_circle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKCIRCLEMESSAGELIST: {
        if ("layout/fragment_work_circle_message_list_0".equals(tag)) {
          return new FragmentWorkCircleMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_circle_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKCIRCLESELF: {
        if ("layout/fragment_work_circle_self_0".equals(tag)) {
          return new WorkCircleSelfTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_circle_self is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESETTINGACTIVITY: {
        if ("layout/home_setting_activity_0".equals(tag)) {
          return new TwoRowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBDAIHELP: {
        if ("layout/item_bd_ai_help_0".equals(tag)) {
          return new ItemBdAiHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bd_ai_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBDAINODECONFLICT: {
        if ("layout/item_bd_ai_node_conflict_0".equals(tag)) {
          return new ItemBdAiNodeConflictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bd_ai_node_conflict is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBDAIPLAN: {
        if ("layout/item_bd_ai_plan_0".equals(tag)) {
          return new BdAiPlanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bd_ai_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBDAIUSERINFO: {
        if ("layout/item_bd_ai_user_info_0".equals(tag)) {
          return new BdAiUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bd_ai_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLESELF: {
        if ("layout/item_circle_self_0".equals(tag)) {
          return new ItemCircleSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_self is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTDETAILJOB: {
        if ("layout/item_contact_detail_job_0".equals(tag)) {
          return new ItemContactDetailJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_detail_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTDETAILTEL: {
        if ("layout/item_contact_detail_tel_0".equals(tag)) {
          return new ContactDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_detail_tel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTSSELECTMULTI: {
        if ("layout/item_contacts_select_multi_0".equals(tag)) {
          return new ContactsSelectMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contacts_select_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTSSELECTMULTIPERSON: {
        if ("layout/item_contacts_select_multi_person_0".equals(tag)) {
          return new ContactsSelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contacts_select_multi_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLVSYS: {
        if ("layout/item_lv_sys_0".equals(tag)) {
          return new SysItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lv_sys is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONICON: {
        if ("layout/item_person_icon_0".equals(tag)) {
          return new PersonIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONSETTINGJOB: {
        if ("layout/item_person_setting_job_0".equals(tag)) {
          return new ContactDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_setting_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANADDRESS: {
        if ("layout/item_plan_address_0".equals(tag)) {
          return new ItemPlanAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANCREATEPERSON: {
        if ("layout/item_plan_create_person_0".equals(tag)) {
          return new ItemNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_create_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANFILE: {
        if ("layout/item_plan_file_0".equals(tag)) {
          return new ItemPlanFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANLOGGER: {
        if ("layout/item_plan_logger_0".equals(tag)) {
          return new ItemPlanLoggerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_logger is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANMONTH: {
        if ("layout/item_plan_month_0".equals(tag)) {
          return new ItemPlanMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_month is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANOFDAYCONTENT: {
        if ("layout/item_plan_of_day_content_0".equals(tag)) {
          return new ItemPlanOfDayContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_of_day_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANSEARCH: {
        if ("layout/item_plan_search_0".equals(tag)) {
          return new PlanListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANWEEK: {
        if ("layout/item_plan_week_0".equals(tag)) {
          return new ItemPlanWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_week is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREMINDCUSTOM: {
        if ("layout/item_remind_custom_0".equals(tag)) {
          return new ItemRemindCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remind_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTEPRANKING: {
        if ("layout/item_step_ranking_0".equals(tag)) {
          return new ItemStepRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_step_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTEPRECORD: {
        if ("layout/item_step_record_0".equals(tag)) {
          return new ItemStepRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_step_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKPERSONICON: {
        if ("layout/item_task_person_icon_0".equals(tag)) {
          return new ItemTaskPersonIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_person_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKPERSONNAL: {
        if ("layout/item_task_personnal_0".equals(tag)) {
          return new ItemTaskPersonnalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_personnal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKSUBADAPTER: {
        if ("layout/item_task_sub_adapter_0".equals(tag)) {
          return new TaskSubAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_sub_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADFILE: {
        if ("layout/item_upload_file_0".equals(tag)) {
          return new ItemUploadFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEBAPPS: {
        if ("layout/item_web_apps_0".equals(tag)) {
          return new WebAppItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_web_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEBAPPSMAX: {
        if ("layout/item_web_apps_max_0".equals(tag)) {
          return new ItemWebAppsMaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_web_apps_max is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEBAPPSMORE: {
        if ("layout/item_web_apps_more_0".equals(tag)) {
          return new ItemWebAppsMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_web_apps_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKCIRCLECREATE: {
        if ("layout/item_work_circle_create_0".equals(tag)) {
          return new WorkCircleCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_circle_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKCIRCLEIMAGE: {
        if ("layout/item_work_circle_image_0".equals(tag)) {
          return new ItemWorkCircleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_circle_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKCIRCLESELFIMAGE: {
        if ("layout/item_work_circle_self_image_0".equals(tag)) {
          return new ItemWorkCircleSelfImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_circle_self_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAUNCHERITEM: {
        if ("layout/launcher_item_0".equals(tag)) {
          return new LauncherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for launcher_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULESEARCHEDITGRAYLAYOUT: {
        if ("layout/module_search_edit_gray_layout_0".equals(tag)) {
          return new SearchModuleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_search_edit_gray_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULESEARCHEDITLAYOUT: {
        if ("layout/module_search_edit_layout_0".equals(tag)) {
          return new ModuleSearchEditLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_search_edit_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULESEARCHEDITTOPLAYOUT: {
        if ("layout/module_search_edit_top_layout_0".equals(tag)) {
          return new SearchEditTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_search_edit_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PLATFORMSELECTACTIVITY: {
        if ("layout/platform_select_activity_0".equals(tag)) {
          return new PlatformSelectActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for platform_select_activity is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinder2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_POPUPBAIDUAIAUDIORECORD: {
        if ("layout/popup_baidu_ai_audio_record_0".equals(tag)) {
          return new AudioRecordPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_baidu_ai_audio_record is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCIRCLECOMMENT: {
        if ("layout/popup_circle_comment_0".equals(tag)) {
          return new PopupCircleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_circle_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPLANDELETEOPTION: {
        if ("layout/popup_plan_delete_option_0".equals(tag)) {
          return new PopupPlanDeleteOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_plan_delete_option is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPLANDETAIL: {
        if ("layout/popup_plan_detail_0".equals(tag)) {
          return new WindowPlanChangeViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_plan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPLANEDITOPTION: {
        if ("layout/popup_plan_edit_option_0".equals(tag)) {
          return new PopupPlanEditOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_plan_edit_option is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSELECTPICTURE: {
        if ("layout/popup_select_picture_0".equals(tag)) {
          return new PopupSelectPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTASKCREATOREXECUTOROPTION: {
        if ("layout/popup_task_creator_executor_option_0".equals(tag)) {
          return new PopupTaskCreatorExecutorOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_task_creator_executor_option is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTASKDETAIL: {
        if ("layout/popup_task_detail_0".equals(tag)) {
          return new WindowTaskChangeViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTASKPRIORITYOPTION: {
        if ("layout/popup_task_priority_option_0".equals(tag)) {
          return new TaskPriorityOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_task_priority_option is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWEBAPPLYAPPS: {
        if ("layout/popup_web_apply_apps_0".equals(tag)) {
          return new PopupRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_web_apply_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_REMINDITEM: {
        if ("layout/remind_item_0".equals(tag)) {
          return new TextLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for remind_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPEATEOPTIONLAYOUT: {
        if ("layout/repeate_option_layout_0".equals(tag)) {
          return new PlanRepeatSettingNowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for repeate_option_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SAMEGROPULISTACTIVITY: {
        if ("layout/same_gropu_list_activity_0".equals(tag)) {
          return new SameGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for same_gropu_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHPOPUP: {
        if ("layout/search_popup_0".equals(tag)) {
          return new SearchEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSETTINGACTIVITY: {
        if ("layout/user_setting_activity_0".equals(tag)) {
          return new UserSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETDAYVIEW: {
        if ("layout/widget_day_view_0".equals(tag)) {
          return new PlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_day_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WINDOWPLANCHANGEVIEW: {
        if ("layout/window_plan_change_view_0".equals(tag)) {
          return new PlanChangeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_plan_change_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WINDOWPLANCREATEVIEW: {
        if ("layout/window_plan_create_view_0".equals(tag)) {
          return new FourActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_plan_create_view is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "circle");
      sKeys.put(2, "circleBean");
      sKeys.put(3, "circleUnread");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "clickListener");
      sKeys.put(6, "comment");
      sKeys.put(7, "contactPublicTel");
      sKeys.put(8, "contacts");
      sKeys.put(9, "contactsCompany");
      sKeys.put(10, "contactsGroup");
      sKeys.put(11, "contactsOrg");
      sKeys.put(12, "contactsUser");
      sKeys.put(13, "fileBean");
      sKeys.put(14, "friend");
      sKeys.put(15, "homeSetting");
      sKeys.put(16, "listener");
      sKeys.put(17, "message");
      sKeys.put(18, "onClickListener");
      sKeys.put(19, "org");
      sKeys.put(20, "plan");
      sKeys.put(21, "planDetailPerson");
      sKeys.put(22, "platform");
      sKeys.put(23, "task");
      sKeys.put(24, "taskDetail");
      sKeys.put(25, "taskSearchVo");
      sKeys.put(26, "webApps");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(118);

    static {
      sKeys.put("layout/a_activity_select_set_type_0", com.sk.weichat.R.layout.a_activity_select_set_type);
      sKeys.put("layout/activity_login_problem_0", com.sk.weichat.R.layout.activity_login_problem);
      sKeys.put("layout/activity_login_set_url_0", com.sk.weichat.R.layout.activity_login_set_url);
      sKeys.put("layout/activity_room_info_0", com.sk.weichat.R.layout.activity_room_info);
      sKeys.put("layout/activity_show_image_0", com.sk.weichat.R.layout.activity_show_image);
      sKeys.put("layout/activity_splash_0", com.sk.weichat.R.layout.activity_splash);
      sKeys.put("layout/activity_work_circle_0", com.sk.weichat.R.layout.activity_work_circle);
      sKeys.put("layout/activity_work_circle_self_0", com.sk.weichat.R.layout.activity_work_circle_self);
      sKeys.put("layout/album_item_0", com.sk.weichat.R.layout.album_item);
      sKeys.put("layout/dialog_change_phone_success_0", com.sk.weichat.R.layout.dialog_change_phone_success);
      sKeys.put("layout/dialog_update_tip_0", com.sk.weichat.R.layout.dialog_update_tip);
      sKeys.put("layout/fragment_baidu_ai_audio_record_0", com.sk.weichat.R.layout.fragment_baidu_ai_audio_record);
      sKeys.put("layout/fragment_change_mobile_0", com.sk.weichat.R.layout.fragment_change_mobile);
      sKeys.put("layout/fragment_change_password_0", com.sk.weichat.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_circle_show_image_0", com.sk.weichat.R.layout.fragment_circle_show_image);
      sKeys.put("layout/fragment_contact_group_0", com.sk.weichat.R.layout.fragment_contact_group);
      sKeys.put("layout/fragment_contact_group_create_0", com.sk.weichat.R.layout.fragment_contact_group_create);
      sKeys.put("layout/fragment_contact_group_delete_person_0", com.sk.weichat.R.layout.fragment_contact_group_delete_person);
      sKeys.put("layout/fragment_contact_group_set_name_0", com.sk.weichat.R.layout.fragment_contact_group_set_name);
      sKeys.put("layout/fragment_contact_often_0", com.sk.weichat.R.layout.fragment_contact_often);
      sKeys.put("layout/fragment_contact_public_detail_0", com.sk.weichat.R.layout.fragment_contact_public_detail);
      sKeys.put("layout/fragment_contact_search_0", com.sk.weichat.R.layout.fragment_contact_search);
      sKeys.put("layout/fragment_contact_search_org_0", com.sk.weichat.R.layout.fragment_contact_search_org);
      sKeys.put("layout/fragment_contact_search_person_0", com.sk.weichat.R.layout.fragment_contact_search_person);
      sKeys.put("layout/fragment_contact_search_public_0", com.sk.weichat.R.layout.fragment_contact_search_public);
      sKeys.put("layout/fragment_contact_select_0", com.sk.weichat.R.layout.fragment_contact_select);
      sKeys.put("layout/fragment_contact_select_company_0", com.sk.weichat.R.layout.fragment_contact_select_company);
      sKeys.put("layout/fragment_contact_select_user_0", com.sk.weichat.R.layout.fragment_contact_select_user);
      sKeys.put("layout/fragment_contacts_0", com.sk.weichat.R.layout.fragment_contacts);
      sKeys.put("layout/fragment_contacts_org_0", com.sk.weichat.R.layout.fragment_contacts_org);
      sKeys.put("layout/fragment_find_password_0", com.sk.weichat.R.layout.fragment_find_password);
      sKeys.put("layout/fragment_forget_change_password_0", com.sk.weichat.R.layout.fragment_forget_change_password);
      sKeys.put("layout/fragment_main_setting_0", com.sk.weichat.R.layout.fragment_main_setting);
      sKeys.put("layout/fragment_me_0", com.sk.weichat.R.layout.fragment_me);
      sKeys.put("layout/fragment_person_setting_0", com.sk.weichat.R.layout.fragment_person_setting);
      sKeys.put("layout/fragment_plan_0", com.sk.weichat.R.layout.fragment_plan);
      sKeys.put("layout/fragment_plan_detail_0", com.sk.weichat.R.layout.fragment_plan_detail);
      sKeys.put("layout/fragment_plan_logger_0", com.sk.weichat.R.layout.fragment_plan_logger);
      sKeys.put("layout/fragment_plan_remind_setting_0", com.sk.weichat.R.layout.fragment_plan_remind_setting);
      sKeys.put("layout/fragment_plan_view_of_week_day_content_0", com.sk.weichat.R.layout.fragment_plan_view_of_week_day_content);
      sKeys.put("layout/fragment_reset_password_0", com.sk.weichat.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_search_result_org_0", com.sk.weichat.R.layout.fragment_search_result_org);
      sKeys.put("layout/fragment_search_result_person_0", com.sk.weichat.R.layout.fragment_search_result_person);
      sKeys.put("layout/fragment_search_result_public_0", com.sk.weichat.R.layout.fragment_search_result_public);
      sKeys.put("layout/fragment_secret_chat_setting_0", com.sk.weichat.R.layout.fragment_secret_chat_setting);
      sKeys.put("layout/fragment_step_0", com.sk.weichat.R.layout.fragment_step);
      sKeys.put("layout/fragment_step_ranking_0", com.sk.weichat.R.layout.fragment_step_ranking);
      sKeys.put("layout/fragment_step_record_0", com.sk.weichat.R.layout.fragment_step_record);
      sKeys.put("layout/fragment_step_setting_0", com.sk.weichat.R.layout.fragment_step_setting);
      sKeys.put("layout/fragment_system_0", com.sk.weichat.R.layout.fragment_system);
      sKeys.put("layout/fragment_system_setting_address_0", com.sk.weichat.R.layout.fragment_system_setting_address);
      sKeys.put("layout/fragment_task_create_0", com.sk.weichat.R.layout.fragment_task_create);
      sKeys.put("layout/fragment_task_detail_0", com.sk.weichat.R.layout.fragment_task_detail);
      sKeys.put("layout/fragment_task_executor_list_0", com.sk.weichat.R.layout.fragment_task_executor_list);
      sKeys.put("layout/fragment_task_joiner_list_0", com.sk.weichat.R.layout.fragment_task_joiner_list);
      sKeys.put("layout/fragment_tbswebview_0", com.sk.weichat.R.layout.fragment_tbswebview);
      sKeys.put("layout/fragment_work_circle_0", com.sk.weichat.R.layout.fragment_work_circle);
      sKeys.put("layout/fragment_work_circle_create_0", com.sk.weichat.R.layout.fragment_work_circle_create);
      sKeys.put("layout/fragment_work_circle_detail_0", com.sk.weichat.R.layout.fragment_work_circle_detail);
      sKeys.put("layout/fragment_work_circle_message_list_0", com.sk.weichat.R.layout.fragment_work_circle_message_list);
      sKeys.put("layout/fragment_work_circle_self_0", com.sk.weichat.R.layout.fragment_work_circle_self);
      sKeys.put("layout/home_setting_activity_0", com.sk.weichat.R.layout.home_setting_activity);
      sKeys.put("layout/item_bd_ai_help_0", com.sk.weichat.R.layout.item_bd_ai_help);
      sKeys.put("layout/item_bd_ai_node_conflict_0", com.sk.weichat.R.layout.item_bd_ai_node_conflict);
      sKeys.put("layout/item_bd_ai_plan_0", com.sk.weichat.R.layout.item_bd_ai_plan);
      sKeys.put("layout/item_bd_ai_user_info_0", com.sk.weichat.R.layout.item_bd_ai_user_info);
      sKeys.put("layout/item_circle_self_0", com.sk.weichat.R.layout.item_circle_self);
      sKeys.put("layout/item_contact_detail_job_0", com.sk.weichat.R.layout.item_contact_detail_job);
      sKeys.put("layout/item_contact_detail_tel_0", com.sk.weichat.R.layout.item_contact_detail_tel);
      sKeys.put("layout/item_contacts_select_multi_0", com.sk.weichat.R.layout.item_contacts_select_multi);
      sKeys.put("layout/item_contacts_select_multi_person_0", com.sk.weichat.R.layout.item_contacts_select_multi_person);
      sKeys.put("layout/item_lv_sys_0", com.sk.weichat.R.layout.item_lv_sys);
      sKeys.put("layout/item_person_icon_0", com.sk.weichat.R.layout.item_person_icon);
      sKeys.put("layout/item_person_setting_job_0", com.sk.weichat.R.layout.item_person_setting_job);
      sKeys.put("layout/item_plan_address_0", com.sk.weichat.R.layout.item_plan_address);
      sKeys.put("layout/item_plan_create_person_0", com.sk.weichat.R.layout.item_plan_create_person);
      sKeys.put("layout/item_plan_file_0", com.sk.weichat.R.layout.item_plan_file);
      sKeys.put("layout/item_plan_logger_0", com.sk.weichat.R.layout.item_plan_logger);
      sKeys.put("layout/item_plan_month_0", com.sk.weichat.R.layout.item_plan_month);
      sKeys.put("layout/item_plan_of_day_content_0", com.sk.weichat.R.layout.item_plan_of_day_content);
      sKeys.put("layout/item_plan_search_0", com.sk.weichat.R.layout.item_plan_search);
      sKeys.put("layout/item_plan_week_0", com.sk.weichat.R.layout.item_plan_week);
      sKeys.put("layout/item_remind_custom_0", com.sk.weichat.R.layout.item_remind_custom);
      sKeys.put("layout/item_step_ranking_0", com.sk.weichat.R.layout.item_step_ranking);
      sKeys.put("layout/item_step_record_0", com.sk.weichat.R.layout.item_step_record);
      sKeys.put("layout/item_task_person_icon_0", com.sk.weichat.R.layout.item_task_person_icon);
      sKeys.put("layout/item_task_personnal_0", com.sk.weichat.R.layout.item_task_personnal);
      sKeys.put("layout/item_task_sub_adapter_0", com.sk.weichat.R.layout.item_task_sub_adapter);
      sKeys.put("layout/item_upload_file_0", com.sk.weichat.R.layout.item_upload_file);
      sKeys.put("layout/item_web_apps_0", com.sk.weichat.R.layout.item_web_apps);
      sKeys.put("layout/item_web_apps_max_0", com.sk.weichat.R.layout.item_web_apps_max);
      sKeys.put("layout/item_web_apps_more_0", com.sk.weichat.R.layout.item_web_apps_more);
      sKeys.put("layout/item_work_circle_create_0", com.sk.weichat.R.layout.item_work_circle_create);
      sKeys.put("layout/item_work_circle_image_0", com.sk.weichat.R.layout.item_work_circle_image);
      sKeys.put("layout/item_work_circle_self_image_0", com.sk.weichat.R.layout.item_work_circle_self_image);
      sKeys.put("layout/launcher_item_0", com.sk.weichat.R.layout.launcher_item);
      sKeys.put("layout/module_search_edit_gray_layout_0", com.sk.weichat.R.layout.module_search_edit_gray_layout);
      sKeys.put("layout/module_search_edit_layout_0", com.sk.weichat.R.layout.module_search_edit_layout);
      sKeys.put("layout/module_search_edit_top_layout_0", com.sk.weichat.R.layout.module_search_edit_top_layout);
      sKeys.put("layout/platform_select_activity_0", com.sk.weichat.R.layout.platform_select_activity);
      sKeys.put("layout/popup_baidu_ai_audio_record_0", com.sk.weichat.R.layout.popup_baidu_ai_audio_record);
      sKeys.put("layout/popup_circle_comment_0", com.sk.weichat.R.layout.popup_circle_comment);
      sKeys.put("layout/popup_plan_delete_option_0", com.sk.weichat.R.layout.popup_plan_delete_option);
      sKeys.put("layout/popup_plan_detail_0", com.sk.weichat.R.layout.popup_plan_detail);
      sKeys.put("layout/popup_plan_edit_option_0", com.sk.weichat.R.layout.popup_plan_edit_option);
      sKeys.put("layout/popup_select_picture_0", com.sk.weichat.R.layout.popup_select_picture);
      sKeys.put("layout/popup_task_creator_executor_option_0", com.sk.weichat.R.layout.popup_task_creator_executor_option);
      sKeys.put("layout/popup_task_detail_0", com.sk.weichat.R.layout.popup_task_detail);
      sKeys.put("layout/popup_task_priority_option_0", com.sk.weichat.R.layout.popup_task_priority_option);
      sKeys.put("layout/popup_web_apply_apps_0", com.sk.weichat.R.layout.popup_web_apply_apps);
      sKeys.put("layout/remind_item_0", com.sk.weichat.R.layout.remind_item);
      sKeys.put("layout/repeate_option_layout_0", com.sk.weichat.R.layout.repeate_option_layout);
      sKeys.put("layout/same_gropu_list_activity_0", com.sk.weichat.R.layout.same_gropu_list_activity);
      sKeys.put("layout/search_popup_0", com.sk.weichat.R.layout.search_popup);
      sKeys.put("layout/user_setting_activity_0", com.sk.weichat.R.layout.user_setting_activity);
      sKeys.put("layout/widget_day_view_0", com.sk.weichat.R.layout.widget_day_view);
      sKeys.put("layout/window_plan_change_view_0", com.sk.weichat.R.layout.window_plan_change_view);
      sKeys.put("layout/window_plan_create_view_0", com.sk.weichat.R.layout.window_plan_create_view);
    }
  }
}

package com.sk.weichat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sk.weichat.databinding.ActivityFontSettingBindingImpl;
import com.sk.weichat.databinding.ActivityHomeBindingImpl;
import com.sk.weichat.databinding.ActivityLoginProblemBindingImpl;
import com.sk.weichat.databinding.ActivitySelectSetTypeBindingImpl;
import com.sk.weichat.databinding.AiSearchBaseBindingImpl;
import com.sk.weichat.databinding.AiSearchResultBinding;
import com.sk.weichat.databinding.AlbumListBinding;
import com.sk.weichat.databinding.AudioRecordPopupBindingImpl;
import com.sk.weichat.databinding.BdAiPlanItemBindingImpl;
import com.sk.weichat.databinding.BdAiUserInfoBindingImpl;
import com.sk.weichat.databinding.BrowserBinding;
import com.sk.weichat.databinding.CalendarPlanBinding;
import com.sk.weichat.databinding.ChangeMobileBindingImpl;
import com.sk.weichat.databinding.ChangeMobilePasswordBindingImpl;
import com.sk.weichat.databinding.CommentDetailBaseBindingImpl;
import com.sk.weichat.databinding.ContactCompanysBinding;
import com.sk.weichat.databinding.ContactDetailBinding;
import com.sk.weichat.databinding.ContactDetailBindingImpl;
import com.sk.weichat.databinding.ContactDetailItemBinding;
import com.sk.weichat.databinding.ContactGroupBinding;
import com.sk.weichat.databinding.ContactGroupDetailBinding2;
import com.sk.weichat.databinding.ContactHomeBinding;
import com.sk.weichat.databinding.ContactItemBinding;
import com.sk.weichat.databinding.ContactListBinding;
import com.sk.weichat.databinding.ContactOftenBinding;
import com.sk.weichat.databinding.ContactOrgListBinding;
import com.sk.weichat.databinding.ContactOrgSearchBaseBindingImpl;
import com.sk.weichat.databinding.ContactPublicBinding;
import com.sk.weichat.databinding.ContactPublicDetailBinding2;
import com.sk.weichat.databinding.ContactPublicTelBinding;
import com.sk.weichat.databinding.ContactSearchAllBindingImpl;
import com.sk.weichat.databinding.ContactSearchBindingImpl2;
import com.sk.weichat.databinding.ContactSearchGroupBindingImpl;
import com.sk.weichat.databinding.ContactSearchOrgItemBinding;
import com.sk.weichat.databinding.ContactSearchPersonBinding2;
import com.sk.weichat.databinding.ContactSearchPublicBinding;
import com.sk.weichat.databinding.ContactSearchResultGroupBaseBindingImpl;
import com.sk.weichat.databinding.ContactSelectBindingImpl;
import com.sk.weichat.databinding.ContactSelectMultiBinding2;
import com.sk.weichat.databinding.ContactSelectUserBinding;
import com.sk.weichat.databinding.ContactsGroupDeletePersonItemBindingImpl;
import com.sk.weichat.databinding.ContactsSelectItemBinding;
import com.sk.weichat.databinding.ContactsSelectMultiBindingImpl;
import com.sk.weichat.databinding.CopyContentBindingImpl;
import com.sk.weichat.databinding.CreatePlanBindingImpl;
import com.sk.weichat.databinding.DialogChangePhoneSuccessBindingImpl;
import com.sk.weichat.databinding.DocumentDetailBinding;
import com.sk.weichat.databinding.FileAssistantSearchResultFragmentBindingImpl;
import com.sk.weichat.databinding.FileLookBindingImpl;
import com.sk.weichat.databinding.FileSelectBinding;
import com.sk.weichat.databinding.FileSelectBinding2;
import com.sk.weichat.databinding.FileTransferAssistantBinding;
import com.sk.weichat.databinding.FingerLoginBindingImpl;
import com.sk.weichat.databinding.ForgetPasswordBinding;
import com.sk.weichat.databinding.ForgetPasswordBinding2;
import com.sk.weichat.databinding.FourActionBindingImpl;
import com.sk.weichat.databinding.FragmentChangePasswordBindingImpl;
import com.sk.weichat.databinding.FragmentContactGroupCreateBindingImpl;
import com.sk.weichat.databinding.FragmentContactSearchOrgBindingImpl;
import com.sk.weichat.databinding.FragmentContactSelectBindingImpl;
import com.sk.weichat.databinding.FragmentContactSelectCompanyBindingImpl;
import com.sk.weichat.databinding.FragmentLoginBindingImpl;
import com.sk.weichat.databinding.FragmentMainSettingBindingImpl;
import com.sk.weichat.databinding.FragmentMeBindingImpl;
import com.sk.weichat.databinding.FragmentPersonSettingBindingImpl;
import com.sk.weichat.databinding.FragmentPlanDetailPersonBindingImpl;
import com.sk.weichat.databinding.FragmentPlanViewOfMonthBindingImpl;
import com.sk.weichat.databinding.FragmentPlanViewOfWeekBindingImpl;
import com.sk.weichat.databinding.FragmentPlanViewOfWeekDayContentBindingImpl;
import com.sk.weichat.databinding.FragmentStepBindingImpl;
import com.sk.weichat.databinding.FragmentStepHomeBindingImpl;
import com.sk.weichat.databinding.FragmentStepRankingBindingImpl;
import com.sk.weichat.databinding.FragmentStepRecordBindingImpl;
import com.sk.weichat.databinding.FragmentSystemBindingImpl;
import com.sk.weichat.databinding.FragmentTaskCreateBindingImpl;
import com.sk.weichat.databinding.FragmentWorkCircleBindingImpl;
import com.sk.weichat.databinding.FragmentWorkCircleCreateBindingImpl;
import com.sk.weichat.databinding.FragmentWorkCircleDetailBindingImpl;
import com.sk.weichat.databinding.FragmentWorkCircleMessageListBindingImpl;
import com.sk.weichat.databinding.GetCodeActivityBindingImpl;
import com.sk.weichat.databinding.GroupDeletePersonBindingImpl;
import com.sk.weichat.databinding.GroupSetNameBinding;
import com.sk.weichat.databinding.ImageSelectBinding;
import com.sk.weichat.databinding.ItemAlbumBinding;
import com.sk.weichat.databinding.ItemBdAiHelpBindingImpl;
import com.sk.weichat.databinding.ItemBdAiNodeConflictBindingImpl;
import com.sk.weichat.databinding.ItemCircleListCommentBindingImpl;
import com.sk.weichat.databinding.ItemCircleSelfBindingImpl;
import com.sk.weichat.databinding.ItemCircleUnreadBindingImpl;
import com.sk.weichat.databinding.ItemContactDetailJobBindingImpl;
import com.sk.weichat.databinding.ItemContactGroupBindingImpl;
import com.sk.weichat.databinding.ItemContactGroupCreateBindingImpl;
import com.sk.weichat.databinding.ItemContactSelectCompanyBindingImpl;
import com.sk.weichat.databinding.ItemContactSelectUserBindingImpl;
import com.sk.weichat.databinding.ItemContactsAddOftenBindingImpl;
import com.sk.weichat.databinding.ItemContactsSelectOrgBindingImpl;
import com.sk.weichat.databinding.ItemFileAssistantSearchResultBindingImpl;
import com.sk.weichat.databinding.ItemFileSearchResultBindingImpl;
import com.sk.weichat.databinding.ItemLvContactsChildBindingImpl;
import com.sk.weichat.databinding.ItemLvContactsHeaderBindingImpl;
import com.sk.weichat.databinding.ItemLvContactsOrgListBindingImpl;
import com.sk.weichat.databinding.ItemLvMainSettingBindingImpl;
import com.sk.weichat.databinding.ItemNameBindingImpl;
import com.sk.weichat.databinding.ItemPlanAddressBindingImpl;
import com.sk.weichat.databinding.ItemPlanFileBindingImpl;
import com.sk.weichat.databinding.ItemPlanLoggerBindingImpl;
import com.sk.weichat.databinding.ItemPlanMonthBindingImpl;
import com.sk.weichat.databinding.ItemPlanOfDayContentBindingImpl;
import com.sk.weichat.databinding.ItemPlanReadPersonBindingImpl;
import com.sk.weichat.databinding.ItemPlanWeekBindingImpl;
import com.sk.weichat.databinding.ItemRemindCustomBindingImpl;
import com.sk.weichat.databinding.ItemSearchWebAppsBindingImpl;
import com.sk.weichat.databinding.ItemSecretChatSelectBinding;
import com.sk.weichat.databinding.ItemStepRankingBindingImpl;
import com.sk.weichat.databinding.ItemStepRecordBindingImpl;
import com.sk.weichat.databinding.ItemTaskPersonIconBindingImpl;
import com.sk.weichat.databinding.ItemTaskPersonnalBindingImpl;
import com.sk.weichat.databinding.ItemUploadFileBindingImpl;
import com.sk.weichat.databinding.ItemWebAppsMaxBindingImpl;
import com.sk.weichat.databinding.ItemWebAppsMoreBindingImpl;
import com.sk.weichat.databinding.ItemWeekCheckBindingImpl;
import com.sk.weichat.databinding.ItemWorkCircleImageBindingImpl;
import com.sk.weichat.databinding.ItemWorkCircleSelfImageBindingImpl;
import com.sk.weichat.databinding.LauncherActivityBindingImpl;
import com.sk.weichat.databinding.LauncherItemBindingImpl;
import com.sk.weichat.databinding.LayoutListBindingImpl;
import com.sk.weichat.databinding.LoadingGifBinding;
import com.sk.weichat.databinding.LoginPageBinding;
import com.sk.weichat.databinding.LoginSetUrlActivityBindingImpl;
import com.sk.weichat.databinding.MenuItemsBinding;
import com.sk.weichat.databinding.MessageItemBindingImpl;
import com.sk.weichat.databinding.MessageOptionsBinding;
import com.sk.weichat.databinding.MineFragmentBindingImpl;
import com.sk.weichat.databinding.ModuleSearchEditLayoutBindingImpl;
import com.sk.weichat.databinding.MonthRepeatBindingImpl;
import com.sk.weichat.databinding.MucFileSelectBinding;
import com.sk.weichat.databinding.MyContactGroupCreateActivityBindingImpl;
import com.sk.weichat.databinding.MyRepeatSettingActivityBindingImpl;
import com.sk.weichat.databinding.MyTaskFragmentBindingImpl;
import com.sk.weichat.databinding.MyTaskItemBindingImpl;
import com.sk.weichat.databinding.MyTaskSearchActivityBindingImpl;
import com.sk.weichat.databinding.MyTaskSubItemBindingImpl;
import com.sk.weichat.databinding.MyTasksubSecondItemBindingImpl;
import com.sk.weichat.databinding.PersonIconBindingImpl;
import com.sk.weichat.databinding.PhotoListBinding;
import com.sk.weichat.databinding.PhotoViewBinding;
import com.sk.weichat.databinding.PlaceholderBinding;
import com.sk.weichat.databinding.PlanChangeViewBindingImpl;
import com.sk.weichat.databinding.PlanDetailBinding2;
import com.sk.weichat.databinding.PlanFileLookBindingImpl;
import com.sk.weichat.databinding.PlanListItemBinding;
import com.sk.weichat.databinding.PlanLoggerFragmentBindingImpl;
import com.sk.weichat.databinding.PlanMapBindingImpl;
import com.sk.weichat.databinding.PlanRepeatSettingBinding;
import com.sk.weichat.databinding.PlanRepeatSettingNowBinding;
import com.sk.weichat.databinding.PlanSearchBinding;
import com.sk.weichat.databinding.PlanTitleBinding;
import com.sk.weichat.databinding.PlanWeekDayBinding;
import com.sk.weichat.databinding.PlatformItemBinding2;
import com.sk.weichat.databinding.PlatformItemBindingImpl;
import com.sk.weichat.databinding.PlatformSelectActivityBindingImpl;
import com.sk.weichat.databinding.PopupCircleCommentBindingImpl;
import com.sk.weichat.databinding.PopupPlanDeleteOptionBindingImpl;
import com.sk.weichat.databinding.PopupPlanEditOptionBindingImpl;
import com.sk.weichat.databinding.PopupRecyclerBindingImpl;
import com.sk.weichat.databinding.PopupSelectPictureBindingImpl;
import com.sk.weichat.databinding.PopupTaskCreatorExecutorOptionBindingImpl;
import com.sk.weichat.databinding.RecycleViewBindingImpl;
import com.sk.weichat.databinding.RefreshListBinding;
import com.sk.weichat.databinding.RefreshSearchBinding;
import com.sk.weichat.databinding.RemindSettingBinding;
import com.sk.weichat.databinding.RepeateContinuedSelectLayoutBindingImpl;
import com.sk.weichat.databinding.ResetPasswordBinding2;
import com.sk.weichat.databinding.RoomInfoBindingImpl;
import com.sk.weichat.databinding.RoomInfoViewItemBindingImpl;
import com.sk.weichat.databinding.RowNearlyMessageBindingImpl;
import com.sk.weichat.databinding.SameGroupItemBindingImpl;
import com.sk.weichat.databinding.SameGroupListBindingImpl;
import com.sk.weichat.databinding.SearchActivityBinding;
import com.sk.weichat.databinding.SearchContactGroupBindingImpl;
import com.sk.weichat.databinding.SearchEditBinding;
import com.sk.weichat.databinding.SearchEditTopBindingImpl;
import com.sk.weichat.databinding.SearchListBindingImpl;
import com.sk.weichat.databinding.SearchModuleBinding2;
import com.sk.weichat.databinding.SearchResultOrgBindingImpl;
import com.sk.weichat.databinding.SearchResultPersonFragmentBindingImpl;
import com.sk.weichat.databinding.SearchResultPublicBindingImpl;
import com.sk.weichat.databinding.ShowImageBinding2;
import com.sk.weichat.databinding.SplashBinding;
import com.sk.weichat.databinding.StatusListBindingImpl;
import com.sk.weichat.databinding.StepSettingBinding;
import com.sk.weichat.databinding.SysItemBindingImpl;
import com.sk.weichat.databinding.SystemAddressListBinding;
import com.sk.weichat.databinding.TaskDetailBindingImpl;
import com.sk.weichat.databinding.TaskDetailItemBinding2;
import com.sk.weichat.databinding.TaskExecutorListFragmentBindingImpl;
import com.sk.weichat.databinding.TaskJoinerListBindingImpl;
import com.sk.weichat.databinding.TaskPriorityOptionBindingImpl;
import com.sk.weichat.databinding.TaskStatusScreenBindingImpl;
import com.sk.weichat.databinding.TaskSubAdapterItemBindingImpl;
import com.sk.weichat.databinding.TaskTabBinding;
import com.sk.weichat.databinding.TextLineBinding;
import com.sk.weichat.databinding.TitleBarListBindingImpl;
import com.sk.weichat.databinding.TitleRecyclerBindingImpl;
import com.sk.weichat.databinding.TwoRowItemBinding;
import com.sk.weichat.databinding.UcropActivityPhotoboxBindingImpl;
import com.sk.weichat.databinding.UpdateDialogBinding;
import com.sk.weichat.databinding.UserInfoActivityBindingImpl;
import com.sk.weichat.databinding.UserSettingBindingImpl;
import com.sk.weichat.databinding.VerifyLoginPwdActivityBindingImpl;
import com.sk.weichat.databinding.VideoRecyclerBinding;
import com.sk.weichat.databinding.WebAppItemBinding;
import com.sk.weichat.databinding.WelcomeLoginBinding;
import com.sk.weichat.databinding.WindowPlanChangeViewBinding;
import com.sk.weichat.databinding.WindowTaskChangeViewBinding;
import com.sk.weichat.databinding.WorkCircleActivityBinding;
import com.sk.weichat.databinding.WorkCircleBindingImpl;
import com.sk.weichat.databinding.WorkCircleCommentItemBinding;
import com.sk.weichat.databinding.WorkCircleCreateBindingImpl;
import com.sk.weichat.databinding.WorkCircleItemBinding2;
import com.sk.weichat.databinding.WorkCircleItemBindingImpl;
import com.sk.weichat.databinding.WorkCircleSelfBinding;
import com.sk.weichat.databinding.WorkCircleSelfTopBinding;
import com.sk.weichat.databinding.WorkHomeBinding;
import com.sk.weichat.databinding.WorkStatisticsBinding;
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

  private static final int LAYOUT_ACTIVITYWORKCIRCLENEW = 8;

  private static final int LAYOUT_ACTIVITYWORKCIRCLESELF = 9;

  private static final int LAYOUT_ALBUMITEM = 10;

  private static final int LAYOUT_ALBUMPOPUP = 11;

  private static final int LAYOUT_APPSEARCHRESULTFRAGMENT = 12;

  private static final int LAYOUT_BROWSERACTIVITY = 13;

  private static final int LAYOUT_COMMENTDETAILACTIVITY = 14;

  private static final int LAYOUT_CONTACTSELECTACTIVITY = 15;

  private static final int LAYOUT_CUSTOMREPEATACTIVITY = 16;

  private static final int LAYOUT_DIALOGCHANGEPHONESUCCESS = 17;

  private static final int LAYOUT_DIALOGUPDATETIP = 18;

  private static final int LAYOUT_FILEASSISTANTFRAGMENT = 19;

  private static final int LAYOUT_FILEASSISTANTSEARCHRESULTFRAGMENT = 20;

  private static final int LAYOUT_FILEASSISTANTSELECTLISTFRAGMENT = 21;

  private static final int LAYOUT_FILEASSISTANTSETTINGFRAGMENT = 22;

  private static final int LAYOUT_FILESEARCHRESULTFRAGMENT = 23;

  private static final int LAYOUT_FILESELECTFRAGMENT = 24;

  private static final int LAYOUT_FILESELECTLISTFRAGMENT = 25;

  private static final int LAYOUT_FRAGMENTBAIDUAIAUDIORECORD = 26;

  private static final int LAYOUT_FRAGMENTBAIDUAIHELP = 27;

  private static final int LAYOUT_FRAGMENTCHANGEMOBILE = 28;

  private static final int LAYOUT_FRAGMENTCHANGEMOBILECODE = 29;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 30;

  private static final int LAYOUT_FRAGMENTCIRCLESHOWIMAGE = 31;

  private static final int LAYOUT_FRAGMENTCONTACTGROUP = 32;

  private static final int LAYOUT_FRAGMENTCONTACTGROUPCREATE = 33;

  private static final int LAYOUT_FRAGMENTCONTACTGROUPDELETEPERSON = 34;

  private static final int LAYOUT_FRAGMENTCONTACTGROUPDETAIL = 35;

  private static final int LAYOUT_FRAGMENTCONTACTGROUPSETNAME = 36;

  private static final int LAYOUT_FRAGMENTCONTACTOFTEN = 37;

  private static final int LAYOUT_FRAGMENTCONTACTPUBLIC = 38;

  private static final int LAYOUT_FRAGMENTCONTACTPUBLICDETAIL = 39;

  private static final int LAYOUT_FRAGMENTCONTACTSEARCH = 40;

  private static final int LAYOUT_FRAGMENTCONTACTSEARCHALL = 41;

  private static final int LAYOUT_FRAGMENTCONTACTSEARCHGROUP = 42;

  private static final int LAYOUT_FRAGMENTCONTACTSEARCHORG = 43;

  private static final int LAYOUT_FRAGMENTCONTACTSEARCHPERSON = 44;

  private static final int LAYOUT_FRAGMENTCONTACTSEARCHPUBLIC = 45;

  private static final int LAYOUT_FRAGMENTCONTACTSELECT = 46;

  private static final int LAYOUT_FRAGMENTCONTACTSELECTCOMPANY = 47;

  private static final int LAYOUT_FRAGMENTCONTACTSELECTMULTI = 48;

  private static final int LAYOUT_FRAGMENTCONTACTSELECTUSER = 49;

  private static final int LAYOUT_FRAGMENTCONTACTUSERLIST = 50;

  private static final int LAYOUT_FRAGMENTCONTACTS = 51;

  private static final int LAYOUT_FRAGMENTCONTACTSORG = 52;

  private static final int LAYOUT_FRAGMENTCONTACTSORGLIST = 53;

  private static final int LAYOUT_FRAGMENTCONTRACTSDETAIL = 54;

  private static final int LAYOUT_FRAGMENTCREATEPLAN = 55;

  private static final int LAYOUT_FRAGMENTFILELOOK = 56;

  private static final int LAYOUT_FRAGMENTFINDPASSWORD = 57;

  private static final int LAYOUT_FRAGMENTFORGETCHANGEPASSWORD = 58;

  private static final int LAYOUT_FRAGMENTLOGIN = 59;

  private static final int LAYOUT_FRAGMENTMAINSETTING = 60;

  private static final int LAYOUT_FRAGMENTME = 61;

  private static final int LAYOUT_FRAGMENTMESSAGE = 62;

  private static final int LAYOUT_FRAGMENTPERSONSETTING = 63;

  private static final int LAYOUT_FRAGMENTPLAN = 64;

  private static final int LAYOUT_FRAGMENTPLANDETAIL = 65;

  private static final int LAYOUT_FRAGMENTPLANDETAILPERSON = 66;

  private static final int LAYOUT_FRAGMENTPLANFILELOOK = 67;

  private static final int LAYOUT_FRAGMENTPLANLOGGER = 68;

  private static final int LAYOUT_FRAGMENTPLANMAP = 69;

  private static final int LAYOUT_FRAGMENTPLANREMINDSETTING = 70;

  private static final int LAYOUT_FRAGMENTPLANSEARCH = 71;

  private static final int LAYOUT_FRAGMENTPLANVIEWOFMONTH = 72;

  private static final int LAYOUT_FRAGMENTPLANVIEWOFWEEK = 73;

  private static final int LAYOUT_FRAGMENTPLANVIEWOFWEEKDAY = 74;

  private static final int LAYOUT_FRAGMENTPLANVIEWOFWEEKDAYCONTENT = 75;

  private static final int LAYOUT_FRAGMENTREPEATSETTING = 76;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 77;

  private static final int LAYOUT_FRAGMENTSEARCHCONTACTGROUP = 78;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTORG = 79;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTPERSON = 80;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTPUBLIC = 81;

  private static final int LAYOUT_FRAGMENTSECRETCHATSETTING = 82;

  private static final int LAYOUT_FRAGMENTSTEP = 83;

  private static final int LAYOUT_FRAGMENTSTEPHOME = 84;

  private static final int LAYOUT_FRAGMENTSTEPRANKING = 85;

  private static final int LAYOUT_FRAGMENTSTEPRECORD = 86;

  private static final int LAYOUT_FRAGMENTSTEPSETTING = 87;

  private static final int LAYOUT_FRAGMENTSYSTEM = 88;

  private static final int LAYOUT_FRAGMENTSYSTEMSETTINGADDRESS = 89;

  private static final int LAYOUT_FRAGMENTTASK = 90;

  private static final int LAYOUT_FRAGMENTTASKCREATE = 91;

  private static final int LAYOUT_FRAGMENTTASKDETAIL = 92;

  private static final int LAYOUT_FRAGMENTTASKEXECUTORLIST = 93;

  private static final int LAYOUT_FRAGMENTTASKJOINERLIST = 94;

  private static final int LAYOUT_FRAGMENTTBSWEBVIEW = 95;

  private static final int LAYOUT_FRAGMENTWORKCIRCLE = 96;

  private static final int LAYOUT_FRAGMENTWORKCIRCLECREATE = 97;

  private static final int LAYOUT_FRAGMENTWORKCIRCLEDETAIL = 98;

  private static final int LAYOUT_FRAGMENTWORKCIRCLEMESSAGELIST = 99;

  private static final int LAYOUT_FRAGMENTWORKCIRCLESELF = 100;

  private static final int LAYOUT_GETCODEACTIVITY = 101;

  private static final int LAYOUT_HOMESETTINGACTIVITY = 102;

  private static final int LAYOUT_IMAGESELECTACTIVITY = 103;

  private static final int LAYOUT_ITEMBDAIHELP = 104;

  private static final int LAYOUT_ITEMBDAINODECONFLICT = 105;

  private static final int LAYOUT_ITEMBDAIPLAN = 106;

  private static final int LAYOUT_ITEMBDAIUSERINFO = 107;

  private static final int LAYOUT_ITEMCIRCLEDETAILCOMMENT = 108;

  private static final int LAYOUT_ITEMCIRCLELISTCOMMENT = 109;

  private static final int LAYOUT_ITEMCIRCLESELF = 110;

  private static final int LAYOUT_ITEMCIRCLEUNREAD = 111;

  private static final int LAYOUT_ITEMCONTACTDETAILJOB = 112;

  private static final int LAYOUT_ITEMCONTACTDETAILTEL = 113;

  private static final int LAYOUT_ITEMCONTACTGROUP = 114;

  private static final int LAYOUT_ITEMCONTACTGROUPCREATE = 115;

  private static final int LAYOUT_ITEMCONTACTPUBLICTEL = 116;

  private static final int LAYOUT_ITEMCONTACTSELECTCOMPANY = 117;

  private static final int LAYOUT_ITEMCONTACTSADDOFTEN = 118;

  private static final int LAYOUT_ITEMCONTACTSGROUPDELETEPERSON = 119;

  private static final int LAYOUT_ITEMCONTACTSSELECTMULTI = 120;

  private static final int LAYOUT_ITEMCONTACTSSELECTMULTIPERSON = 121;

  private static final int LAYOUT_ITEMCONTACTSSELECTORG = 122;

  private static final int LAYOUT_ITEMCONTACTSSELECTPERSON = 123;

  private static final int LAYOUT_ITEMFILEASSISTANTSEARCHRESULT = 124;

  private static final int LAYOUT_ITEMFILESEARCHRESULT = 125;

  private static final int LAYOUT_ITEMIMAGESELECT = 126;

  private static final int LAYOUT_ITEMLVCONTACTSCHILD = 127;

  private static final int LAYOUT_ITEMLVCONTACTSHEADER = 128;

  private static final int LAYOUT_ITEMLVCONTACTSLISTHEADER = 129;

  private static final int LAYOUT_ITEMLVCONTACTSORGLIST = 130;

  private static final int LAYOUT_ITEMLVMAINSETTING = 131;

  private static final int LAYOUT_ITEMLVSYS = 132;

  private static final int LAYOUT_ITEMPERSONICON = 133;

  private static final int LAYOUT_ITEMPERSONSETTINGJOB = 134;

  private static final int LAYOUT_ITEMPLANADDRESS = 135;

  private static final int LAYOUT_ITEMPLANCREATEPERSON = 136;

  private static final int LAYOUT_ITEMPLANFILE = 137;

  private static final int LAYOUT_ITEMPLANLOGGER = 138;

  private static final int LAYOUT_ITEMPLANMONTH = 139;

  private static final int LAYOUT_ITEMPLANOFDAYCONTENT = 140;

  private static final int LAYOUT_ITEMPLANREADPERSON = 141;

  private static final int LAYOUT_ITEMPLANSEARCH = 142;

  private static final int LAYOUT_ITEMPLANWEEK = 143;

  private static final int LAYOUT_ITEMREMINDCUSTOM = 144;

  private static final int LAYOUT_ITEMROOMINFOVIEW = 145;

  private static final int LAYOUT_ITEMSEARCHCONTACTGROUP = 146;

  private static final int LAYOUT_ITEMSEARCHCONTACTSORGLIST = 147;

  private static final int LAYOUT_ITEMSEARCHWEBAPPS = 148;

  private static final int LAYOUT_ITEMSTEPRANKING = 149;

  private static final int LAYOUT_ITEMSTEPRECORD = 150;

  private static final int LAYOUT_ITEMTASKPERSONICON = 151;

  private static final int LAYOUT_ITEMTASKPERSONNAL = 152;

  private static final int LAYOUT_ITEMTASKSUBADAPTER = 153;

  private static final int LAYOUT_ITEMUPLOADFILE = 154;

  private static final int LAYOUT_ITEMWEBAPPS = 155;

  private static final int LAYOUT_ITEMWEBAPPSMAX = 156;

  private static final int LAYOUT_ITEMWEBAPPSMORE = 157;

  private static final int LAYOUT_ITEMWORKCIRCLE = 158;

  private static final int LAYOUT_ITEMWORKCIRCLECREATE = 159;

  private static final int LAYOUT_ITEMWORKCIRCLEDETAIL = 160;

  private static final int LAYOUT_ITEMWORKCIRCLEIMAGE = 161;

  private static final int LAYOUT_ITEMWORKCIRCLESELFIMAGE = 162;

  private static final int LAYOUT_LAUNCHERACTIVITY = 163;

  private static final int LAYOUT_LAUNCHERITEM = 164;

  private static final int LAYOUT_LAYOUTLIST = 165;

  private static final int LAYOUT_MESSAGEITEM = 166;

  private static final int LAYOUT_MINEFRAGMENT = 167;

  private static final int LAYOUT_MODULESEARCHEDITGRAYLAYOUT = 168;

  private static final int LAYOUT_MODULESEARCHEDITLAYOUT = 169;

  private static final int LAYOUT_MODULESEARCHEDITTOPLAYOUT = 170;

  private static final int LAYOUT_MSGFRAGMENT = 171;

  private static final int LAYOUT_MYCONTACTGROUPCREATEACTIVITY = 172;

  private static final int LAYOUT_MYPLANLOOKFILEACTIVIYY = 173;

  private static final int LAYOUT_MYREPEATSETTINGACTIVITY = 174;

  private static final int LAYOUT_MYTASKACTIVITY = 175;

  private static final int LAYOUT_MYTASKFRAGMENT = 176;

  private static final int LAYOUT_MYTASKITEM = 177;

  private static final int LAYOUT_MYTASKSEARCHACTIVITY = 178;

  private static final int LAYOUT_MYTASKSUBITEM = 179;

  private static final int LAYOUT_MYTASKSUBSECONDITEM = 180;

  private static final int LAYOUT_MYTASKSUBTHIRDITEM = 181;

  private static final int LAYOUT_ONEKEYSINGINACTIVITY = 182;

  private static final int LAYOUT_OPENFINGERLOGINACTIVITY = 183;

  private static final int LAYOUT_PLATFORMITEM = 184;

  private static final int LAYOUT_PLATFORMSELECTACTIVITY = 185;

  private static final int LAYOUT_PLATFORMSELECTITEM = 186;

  private static final int LAYOUT_POPUPBAIDUAIAUDIORECORD = 187;

  private static final int LAYOUT_POPUPCIRCLECOMMENT = 188;

  private static final int LAYOUT_POPUPPLANDELETEOPTION = 189;

  private static final int LAYOUT_POPUPPLANDETAIL = 190;

  private static final int LAYOUT_POPUPPLANEDITOPTION = 191;

  private static final int LAYOUT_POPUPSELECTPICTURE = 192;

  private static final int LAYOUT_POPUPTASKCREATOREXECUTOROPTION = 193;

  private static final int LAYOUT_POPUPTASKDETAIL = 194;

  private static final int LAYOUT_POPUPTASKFILTEROPTION = 195;

  private static final int LAYOUT_POPUPTASKPRIORITYOPTION = 196;

  private static final int LAYOUT_POPUPWEBAPPLYAPPS = 197;

  private static final int LAYOUT_RECYCLEVIEW = 198;

  private static final int LAYOUT_REFRESHLAYOUT = 199;

  private static final int LAYOUT_REMINDITEM = 200;

  private static final int LAYOUT_REPEATWEEKITEM = 201;

  private static final int LAYOUT_REPEATECONTINUEDSELECTLAYOUT = 202;

  private static final int LAYOUT_REPEATEOPTIONLAYOUT = 203;

  private static final int LAYOUT_ROWNEARLYMESSAGE = 204;

  private static final int LAYOUT_SAMEGROPULISTACTIVITY = 205;

  private static final int LAYOUT_SAMEGROUPITEM = 206;

  private static final int LAYOUT_SEARCHPOPUP = 207;

  private static final int LAYOUT_SIGNINACTIVITY = 208;

  private static final int LAYOUT_STATUSLISTLAYOUT = 209;

  private static final int LAYOUT_SUBTASKACTIVITY = 210;

  private static final int LAYOUT_TASKSCREENPOPUP = 211;

  private static final int LAYOUT_TASKSTATISTICSFRAGMENT = 212;

  private static final int LAYOUT_TASKSTATUSFRAGMENT = 213;

  private static final int LAYOUT_TEXTSETTINGACTIVITY = 214;

  private static final int LAYOUT_UCROPACTIVITYPHOTOBOX = 215;

  private static final int LAYOUT_USERCONTACTSACTIVITY = 216;

  private static final int LAYOUT_USERINFOACTIVITY = 217;

  private static final int LAYOUT_USERSETTINGACTIVITY = 218;

  private static final int LAYOUT_VERIFYLOGINPWDACTIVITY = 219;

  private static final int LAYOUT_WIDGETDAYVIEW = 220;

  private static final int LAYOUT_WIDGETWEEKITEM = 221;

  private static final int LAYOUT_WINDOWPLANCHANGEVIEW = 222;

  private static final int LAYOUT_WINDOWPLANCREATEVIEW = 223;

  private static final int LAYOUT_WORKCIRCLECOMMENTOPTION = 224;

  private static final int LAYOUT_WORKBENCHFRAGMENT = 225;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(225);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.a_activity_select_set_type, LAYOUT_AACTIVITYSELECTSETTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.activity_login_problem, LAYOUT_ACTIVITYLOGINPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.activity_login_set_url, LAYOUT_ACTIVITYLOGINSETURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.activity_room_info, LAYOUT_ACTIVITYROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.activity_show_image, LAYOUT_ACTIVITYSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.activity_work_circle, LAYOUT_ACTIVITYWORKCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.activity_work_circle_new, LAYOUT_ACTIVITYWORKCIRCLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.activity_work_circle_self, LAYOUT_ACTIVITYWORKCIRCLESELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.album_item, LAYOUT_ALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.album_popup, LAYOUT_ALBUMPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.app_search_result_fragment, LAYOUT_APPSEARCHRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.browser_activity, LAYOUT_BROWSERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.comment_detail_activity, LAYOUT_COMMENTDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.contact_select_activity, LAYOUT_CONTACTSELECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.custom_repeat_activity, LAYOUT_CUSTOMREPEATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.dialog_change_phone_success, LAYOUT_DIALOGCHANGEPHONESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.dialog_update_tip, LAYOUT_DIALOGUPDATETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.file_assistant_fragment, LAYOUT_FILEASSISTANTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.file_assistant_search_result_fragment, LAYOUT_FILEASSISTANTSEARCHRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.file_assistant_select_list_fragment, LAYOUT_FILEASSISTANTSELECTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.file_assistant_setting_fragment, LAYOUT_FILEASSISTANTSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.file_search_result_fragment, LAYOUT_FILESEARCHRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.file_select_fragment, LAYOUT_FILESELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.file_select_list_fragment, LAYOUT_FILESELECTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_baidu_ai_audio_record, LAYOUT_FRAGMENTBAIDUAIAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_baidu_ai_help, LAYOUT_FRAGMENTBAIDUAIHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_change_mobile, LAYOUT_FRAGMENTCHANGEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_change_mobile_code, LAYOUT_FRAGMENTCHANGEMOBILECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_circle_show_image, LAYOUT_FRAGMENTCIRCLESHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_group, LAYOUT_FRAGMENTCONTACTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_group_create, LAYOUT_FRAGMENTCONTACTGROUPCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_group_delete_person, LAYOUT_FRAGMENTCONTACTGROUPDELETEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_group_detail, LAYOUT_FRAGMENTCONTACTGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_group_set_name, LAYOUT_FRAGMENTCONTACTGROUPSETNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_often, LAYOUT_FRAGMENTCONTACTOFTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_public, LAYOUT_FRAGMENTCONTACTPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_public_detail, LAYOUT_FRAGMENTCONTACTPUBLICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_search, LAYOUT_FRAGMENTCONTACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_search_all, LAYOUT_FRAGMENTCONTACTSEARCHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_search_group, LAYOUT_FRAGMENTCONTACTSEARCHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_search_org, LAYOUT_FRAGMENTCONTACTSEARCHORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_search_person, LAYOUT_FRAGMENTCONTACTSEARCHPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_search_public, LAYOUT_FRAGMENTCONTACTSEARCHPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_select, LAYOUT_FRAGMENTCONTACTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_select_company, LAYOUT_FRAGMENTCONTACTSELECTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_select_multi, LAYOUT_FRAGMENTCONTACTSELECTMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_select_user, LAYOUT_FRAGMENTCONTACTSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contact_user_list, LAYOUT_FRAGMENTCONTACTUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contacts_org, LAYOUT_FRAGMENTCONTACTSORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contacts_org_list, LAYOUT_FRAGMENTCONTACTSORGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_contracts_detail, LAYOUT_FRAGMENTCONTRACTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_create_plan, LAYOUT_FRAGMENTCREATEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_file_look, LAYOUT_FRAGMENTFILELOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_find_password, LAYOUT_FRAGMENTFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_forget_change_password, LAYOUT_FRAGMENTFORGETCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_main_setting, LAYOUT_FRAGMENTMAINSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_person_setting, LAYOUT_FRAGMENTPERSONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_plan, LAYOUT_FRAGMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_plan_detail, LAYOUT_FRAGMENTPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_plan_detail_person, LAYOUT_FRAGMENTPLANDETAILPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_plan_file_look, LAYOUT_FRAGMENTPLANFILELOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_plan_logger, LAYOUT_FRAGMENTPLANLOGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_plan_map, LAYOUT_FRAGMENTPLANMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_plan_remind_setting, LAYOUT_FRAGMENTPLANREMINDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_plan_search, LAYOUT_FRAGMENTPLANSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_plan_view_of_month, LAYOUT_FRAGMENTPLANVIEWOFMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_plan_view_of_week, LAYOUT_FRAGMENTPLANVIEWOFWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_plan_view_of_week_day, LAYOUT_FRAGMENTPLANVIEWOFWEEKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_plan_view_of_week_day_content, LAYOUT_FRAGMENTPLANVIEWOFWEEKDAYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_repeat_setting, LAYOUT_FRAGMENTREPEATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_search_contact_group, LAYOUT_FRAGMENTSEARCHCONTACTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_search_result_org, LAYOUT_FRAGMENTSEARCHRESULTORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_search_result_person, LAYOUT_FRAGMENTSEARCHRESULTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_search_result_public, LAYOUT_FRAGMENTSEARCHRESULTPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_secret_chat_setting, LAYOUT_FRAGMENTSECRETCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_step, LAYOUT_FRAGMENTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_step_home, LAYOUT_FRAGMENTSTEPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_step_ranking, LAYOUT_FRAGMENTSTEPRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_step_record, LAYOUT_FRAGMENTSTEPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_step_setting, LAYOUT_FRAGMENTSTEPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_system, LAYOUT_FRAGMENTSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_system_setting_address, LAYOUT_FRAGMENTSYSTEMSETTINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.get_code_activity, LAYOUT_GETCODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.home_setting_activity, LAYOUT_HOMESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.image_select_activity, LAYOUT_IMAGESELECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_bd_ai_help, LAYOUT_ITEMBDAIHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_bd_ai_node_conflict, LAYOUT_ITEMBDAINODECONFLICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_bd_ai_plan, LAYOUT_ITEMBDAIPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_bd_ai_user_info, LAYOUT_ITEMBDAIUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_circle_detail_comment, LAYOUT_ITEMCIRCLEDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_circle_list_comment, LAYOUT_ITEMCIRCLELISTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_circle_self, LAYOUT_ITEMCIRCLESELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_circle_unread, LAYOUT_ITEMCIRCLEUNREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_contact_detail_job, LAYOUT_ITEMCONTACTDETAILJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_contact_detail_tel, LAYOUT_ITEMCONTACTDETAILTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_contact_group, LAYOUT_ITEMCONTACTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_contact_group_create, LAYOUT_ITEMCONTACTGROUPCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_contact_public_tel, LAYOUT_ITEMCONTACTPUBLICTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_contact_select_company, LAYOUT_ITEMCONTACTSELECTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_contacts_add_often, LAYOUT_ITEMCONTACTSADDOFTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_contacts_group_delete_person, LAYOUT_ITEMCONTACTSGROUPDELETEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_contacts_select_multi, LAYOUT_ITEMCONTACTSSELECTMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_contacts_select_multi_person, LAYOUT_ITEMCONTACTSSELECTMULTIPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_contacts_select_org, LAYOUT_ITEMCONTACTSSELECTORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_contacts_select_person, LAYOUT_ITEMCONTACTSSELECTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_file_assistant_search_result, LAYOUT_ITEMFILEASSISTANTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_file_search_result, LAYOUT_ITEMFILESEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_image_select, LAYOUT_ITEMIMAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_lv_contacts_child, LAYOUT_ITEMLVCONTACTSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_lv_contacts_header, LAYOUT_ITEMLVCONTACTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_lv_contacts_list_header, LAYOUT_ITEMLVCONTACTSLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_lv_contacts_org_list, LAYOUT_ITEMLVCONTACTSORGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_lv_main_setting, LAYOUT_ITEMLVMAINSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_lv_sys, LAYOUT_ITEMLVSYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_person_icon, LAYOUT_ITEMPERSONICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_person_setting_job, LAYOUT_ITEMPERSONSETTINGJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_plan_address, LAYOUT_ITEMPLANADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_plan_create_person, LAYOUT_ITEMPLANCREATEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_plan_file, LAYOUT_ITEMPLANFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_plan_logger, LAYOUT_ITEMPLANLOGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_plan_month, LAYOUT_ITEMPLANMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_plan_of_day_content, LAYOUT_ITEMPLANOFDAYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_plan_read_person, LAYOUT_ITEMPLANREADPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_plan_search, LAYOUT_ITEMPLANSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_plan_week, LAYOUT_ITEMPLANWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_remind_custom, LAYOUT_ITEMREMINDCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_room_info_view, LAYOUT_ITEMROOMINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_search_contact_group, LAYOUT_ITEMSEARCHCONTACTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_search_contacts_org_list, LAYOUT_ITEMSEARCHCONTACTSORGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_search_web_apps, LAYOUT_ITEMSEARCHWEBAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_step_ranking, LAYOUT_ITEMSTEPRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_step_record, LAYOUT_ITEMSTEPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_task_person_icon, LAYOUT_ITEMTASKPERSONICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_task_personnal, LAYOUT_ITEMTASKPERSONNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_task_sub_adapter, LAYOUT_ITEMTASKSUBADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_upload_file, LAYOUT_ITEMUPLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_web_apps, LAYOUT_ITEMWEBAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_web_apps_max, LAYOUT_ITEMWEBAPPSMAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_web_apps_more, LAYOUT_ITEMWEBAPPSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_work_circle, LAYOUT_ITEMWORKCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_work_circle_create, LAYOUT_ITEMWORKCIRCLECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_work_circle_detail, LAYOUT_ITEMWORKCIRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_work_circle_image, LAYOUT_ITEMWORKCIRCLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.item_work_circle_self_image, LAYOUT_ITEMWORKCIRCLESELFIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.launcher_activity, LAYOUT_LAUNCHERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.launcher_item, LAYOUT_LAUNCHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.layout_list, LAYOUT_LAYOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.message_item, LAYOUT_MESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.module_search_edit_gray_layout, LAYOUT_MODULESEARCHEDITGRAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.module_search_edit_layout, LAYOUT_MODULESEARCHEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.module_search_edit_top_layout, LAYOUT_MODULESEARCHEDITTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.msg_fragment, LAYOUT_MSGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.my_contact_group_create_activity, LAYOUT_MYCONTACTGROUPCREATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.my_plan_look_file_activiyy, LAYOUT_MYPLANLOOKFILEACTIVIYY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.my_repeat_setting_activity, LAYOUT_MYREPEATSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.my_task_activity, LAYOUT_MYTASKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.my_task_fragment, LAYOUT_MYTASKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.my_task_item, LAYOUT_MYTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.my_task_search_activity, LAYOUT_MYTASKSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.my_tasksub_item, LAYOUT_MYTASKSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.my_tasksub_second_item, LAYOUT_MYTASKSUBSECONDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.my_tasksub_third_item, LAYOUT_MYTASKSUBTHIRDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.one_key_singin_activity, LAYOUT_ONEKEYSINGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.open_finger_login_activity, LAYOUT_OPENFINGERLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.platform_item, LAYOUT_PLATFORMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.platform_select_activity, LAYOUT_PLATFORMSELECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.platform_select_item, LAYOUT_PLATFORMSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.popup_baidu_ai_audio_record, LAYOUT_POPUPBAIDUAIAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.popup_circle_comment, LAYOUT_POPUPCIRCLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.popup_plan_delete_option, LAYOUT_POPUPPLANDELETEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.popup_plan_detail, LAYOUT_POPUPPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.popup_plan_edit_option, LAYOUT_POPUPPLANEDITOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.popup_select_picture, LAYOUT_POPUPSELECTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.popup_task_creator_executor_option, LAYOUT_POPUPTASKCREATOREXECUTOROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.popup_task_detail, LAYOUT_POPUPTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.popup_task_filter_option, LAYOUT_POPUPTASKFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.popup_task_priority_option, LAYOUT_POPUPTASKPRIORITYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.popup_web_apply_apps, LAYOUT_POPUPWEBAPPLYAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.recycle_view, LAYOUT_RECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.refresh_layout, LAYOUT_REFRESHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.remind_item, LAYOUT_REMINDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.repeat_week_item, LAYOUT_REPEATWEEKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.repeate_continued_select_layout, LAYOUT_REPEATECONTINUEDSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.repeate_option_layout, LAYOUT_REPEATEOPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.row_nearly_message, LAYOUT_ROWNEARLYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.same_gropu_list_activity, LAYOUT_SAMEGROPULISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.same_group_item, LAYOUT_SAMEGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.search_popup, LAYOUT_SEARCHPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.sign_in_activity, LAYOUT_SIGNINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.status_list_layout, LAYOUT_STATUSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.subtask_activity, LAYOUT_SUBTASKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.task_screen_popup, LAYOUT_TASKSCREENPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.task_statistics_fragment, LAYOUT_TASKSTATISTICSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.task_status_fragment, LAYOUT_TASKSTATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.text_setting_activity, LAYOUT_TEXTSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.ucrop_activity_photobox, LAYOUT_UCROPACTIVITYPHOTOBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.user_contacts_activity, LAYOUT_USERCONTACTSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.user_info_activity, LAYOUT_USERINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.user_setting_activity, LAYOUT_USERSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.verify_login_pwd_activity, LAYOUT_VERIFYLOGINPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.widget_day_view, LAYOUT_WIDGETDAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.widget_week_item, LAYOUT_WIDGETWEEKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.window_plan_change_view, LAYOUT_WINDOWPLANCHANGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.window_plan_create_view, LAYOUT_WINDOWPLANCREATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.work_circle_comment_option, LAYOUT_WORKCIRCLECOMMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sk.weichat.R.layout.workbench_fragment, LAYOUT_WORKBENCHFRAGMENT);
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
        case 3: {
          return internalGetViewDataBinder3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinder4(component, view, localizedLayoutId, tag);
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
      case  LAYOUT_ACTIVITYWORKCIRCLENEW: {
        if ("layout/activity_work_circle_new_0".equals(tag)) {
          return new WorkCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_circle_new is invalid. Received: " + tag);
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
      case  LAYOUT_ALBUMPOPUP: {
        if ("layout/album_popup_0".equals(tag)) {
          return new AlbumListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for album_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_APPSEARCHRESULTFRAGMENT: {
        if ("layout/app_search_result_fragment_0".equals(tag)) {
          return new SearchActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_search_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BROWSERACTIVITY: {
        if ("layout/browser_activity_0".equals(tag)) {
          return new BrowserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for browser_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTDETAILACTIVITY: {
        if ("layout/comment_detail_activity_0".equals(tag)) {
          return new CommentDetailBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTSELECTACTIVITY: {
        if ("layout/contact_select_activity_0".equals(tag)) {
          return new ContactSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_select_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMREPEATACTIVITY: {
        if ("layout/custom_repeat_activity_0".equals(tag)) {
          return new MonthRepeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_repeat_activity is invalid. Received: " + tag);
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
      case  LAYOUT_FILEASSISTANTFRAGMENT: {
        if ("layout/file_assistant_fragment_0".equals(tag)) {
          return new FileSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for file_assistant_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILEASSISTANTSEARCHRESULTFRAGMENT: {
        if ("layout/file_assistant_search_result_fragment_0".equals(tag)) {
          return new FileAssistantSearchResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_assistant_search_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILEASSISTANTSELECTLISTFRAGMENT: {
        if ("layout/file_assistant_select_list_fragment_0".equals(tag)) {
          return new SearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_assistant_select_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILEASSISTANTSETTINGFRAGMENT: {
        if ("layout/file_assistant_setting_fragment_0".equals(tag)) {
          return new FileTransferAssistantBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for file_assistant_setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILESEARCHRESULTFRAGMENT: {
        if ("layout/file_search_result_fragment_0".equals(tag)) {
          return new MucFileSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for file_search_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILESELECTFRAGMENT: {
        if ("layout/file_select_fragment_0".equals(tag)) {
          return new FileSelectBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for file_select_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILESELECTLISTFRAGMENT: {
        if ("layout/file_select_list_fragment_0".equals(tag)) {
          return new VideoRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for file_select_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBAIDUAIAUDIORECORD: {
        if ("layout/fragment_baidu_ai_audio_record_0".equals(tag)) {
          return new AiSearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_baidu_ai_audio_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBAIDUAIHELP: {
        if ("layout/fragment_baidu_ai_help_0".equals(tag)) {
          return new AiSearchBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_baidu_ai_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEMOBILE: {
        if ("layout/fragment_change_mobile_0".equals(tag)) {
          return new ChangeMobilePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEMOBILECODE: {
        if ("layout/fragment_change_mobile_code_0".equals(tag)) {
          return new ChangeMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_mobile_code is invalid. Received: " + tag);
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
      case  LAYOUT_FRAGMENTCONTACTGROUPDETAIL: {
        if ("layout/fragment_contact_group_detail_0".equals(tag)) {
          return new ContactGroupDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_group_detail is invalid. Received: " + tag);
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
      case  LAYOUT_FRAGMENTCONTACTPUBLIC: {
        if ("layout/fragment_contact_public_0".equals(tag)) {
          return new ContactPublicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_public is invalid. Received: " + tag);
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
      case  LAYOUT_FRAGMENTCONTACTSEARCHALL: {
        if ("layout/fragment_contact_search_all_0".equals(tag)) {
          return new ContactSearchAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_search_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTSEARCHGROUP: {
        if ("layout/fragment_contact_search_group_0".equals(tag)) {
          return new ContactSearchGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_search_group is invalid. Received: " + tag);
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
      case  LAYOUT_FRAGMENTCONTACTSELECTMULTI: {
        if ("layout/fragment_contact_select_multi_0".equals(tag)) {
          return new ContactSelectMultiBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_select_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTSELECTUSER: {
        if ("layout/fragment_contact_select_user_0".equals(tag)) {
          return new ContactSelectUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_select_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUSERLIST: {
        if ("layout/fragment_contact_user_list_0".equals(tag)) {
          return new ContactListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_user_list is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinder1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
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
      case  LAYOUT_FRAGMENTCONTACTSORGLIST: {
        if ("layout/fragment_contacts_org_list_0".equals(tag)) {
          return new ContactOrgSearchBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts_org_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACTSDETAIL: {
        if ("layout/fragment_contracts_detail_0".equals(tag)) {
          return new ContactDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contracts_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEPLAN: {
        if ("layout/fragment_create_plan_0".equals(tag)) {
          return new CreatePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILELOOK: {
        if ("layout/fragment_file_look_0".equals(tag)) {
          return new FileLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_look is invalid. Received: " + tag);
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
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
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
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new MessageOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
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
      case  LAYOUT_FRAGMENTPLANDETAILPERSON: {
        if ("layout/fragment_plan_detail_person_0".equals(tag)) {
          return new FragmentPlanDetailPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_detail_person is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANFILELOOK: {
        if ("layout/fragment_plan_file_look_0".equals(tag)) {
          return new PlanFileLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_file_look is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANLOGGER: {
        if ("layout/fragment_plan_logger_0".equals(tag)) {
          return new PlanLoggerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_logger is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANMAP: {
        if ("layout/fragment_plan_map_0".equals(tag)) {
          return new PlanMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANREMINDSETTING: {
        if ("layout/fragment_plan_remind_setting_0".equals(tag)) {
          return new RemindSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_remind_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANSEARCH: {
        if ("layout/fragment_plan_search_0".equals(tag)) {
          return new PlanSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANVIEWOFMONTH: {
        if ("layout/fragment_plan_view_of_month_0".equals(tag)) {
          return new FragmentPlanViewOfMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_view_of_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANVIEWOFWEEK: {
        if ("layout/fragment_plan_view_of_week_0".equals(tag)) {
          return new FragmentPlanViewOfWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_view_of_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANVIEWOFWEEKDAY: {
        if ("layout/fragment_plan_view_of_week_day_0".equals(tag)) {
          return new CalendarPlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_view_of_week_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANVIEWOFWEEKDAYCONTENT: {
        if ("layout/fragment_plan_view_of_week_day_content_0".equals(tag)) {
          return new FragmentPlanViewOfWeekDayContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_view_of_week_day_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPEATSETTING: {
        if ("layout/fragment_repeat_setting_0".equals(tag)) {
          return new PlanRepeatSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repeat_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new ResetPasswordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHCONTACTGROUP: {
        if ("layout/fragment_search_contact_group_0".equals(tag)) {
          return new ContactSearchResultGroupBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_contact_group is invalid. Received: " + tag);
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
      case  LAYOUT_FRAGMENTSTEPHOME: {
        if ("layout/fragment_step_home_0".equals(tag)) {
          return new FragmentStepHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_home is invalid. Received: " + tag);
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
      case  LAYOUT_FRAGMENTSYSTEMSETTINGADDRESS: {
        if ("layout/fragment_system_setting_address_0".equals(tag)) {
          return new SystemAddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system_setting_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASK: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new TaskTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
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
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinder2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_GETCODEACTIVITY: {
        if ("layout/get_code_activity_0".equals(tag)) {
          return new GetCodeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for get_code_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESETTINGACTIVITY: {
        if ("layout/home_setting_activity_0".equals(tag)) {
          return new TwoRowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGESELECTACTIVITY: {
        if ("layout/image_select_activity_0".equals(tag)) {
          return new PhotoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_select_activity is invalid. Received: " + tag);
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
      case  LAYOUT_ITEMCIRCLEDETAILCOMMENT: {
        if ("layout/item_circle_detail_comment_0".equals(tag)) {
          return new WorkCircleCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_detail_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLELISTCOMMENT: {
        if ("layout/item_circle_list_comment_0".equals(tag)) {
          return new ItemCircleListCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_list_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLESELF: {
        if ("layout/item_circle_self_0".equals(tag)) {
          return new ItemCircleSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_self is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLEUNREAD: {
        if ("layout/item_circle_unread_0".equals(tag)) {
          return new ItemCircleUnreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_unread is invalid. Received: " + tag);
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
      case  LAYOUT_ITEMCONTACTGROUP: {
        if ("layout/item_contact_group_0".equals(tag)) {
          return new ItemContactGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTGROUPCREATE: {
        if ("layout/item_contact_group_create_0".equals(tag)) {
          return new ItemContactGroupCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_group_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTPUBLICTEL: {
        if ("layout/item_contact_public_tel_0".equals(tag)) {
          return new ContactPublicTelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_public_tel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTSELECTCOMPANY: {
        if ("layout/item_contact_select_company_0".equals(tag)) {
          return new ItemContactSelectCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_select_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTSADDOFTEN: {
        if ("layout/item_contacts_add_often_0".equals(tag)) {
          return new ItemContactsAddOftenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contacts_add_often is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTSGROUPDELETEPERSON: {
        if ("layout/item_contacts_group_delete_person_0".equals(tag)) {
          return new ContactsGroupDeletePersonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contacts_group_delete_person is invalid. Received: " + tag);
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
      case  LAYOUT_ITEMCONTACTSSELECTORG: {
        if ("layout/item_contacts_select_org_0".equals(tag)) {
          return new ItemContactsSelectOrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contacts_select_org is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTSSELECTPERSON: {
        if ("layout/item_contacts_select_person_0".equals(tag)) {
          return new ItemContactSelectUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contacts_select_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILEASSISTANTSEARCHRESULT: {
        if ("layout/item_file_assistant_search_result_0".equals(tag)) {
          return new ItemFileAssistantSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_assistant_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILESEARCHRESULT: {
        if ("layout/item_file_search_result_0".equals(tag)) {
          return new ItemFileSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGESELECT: {
        if ("layout/item_image_select_0".equals(tag)) {
          return new ImageSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLVCONTACTSCHILD: {
        if ("layout/item_lv_contacts_child_0".equals(tag)) {
          return new ItemLvContactsChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lv_contacts_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLVCONTACTSHEADER: {
        if ("layout/item_lv_contacts_header_0".equals(tag)) {
          return new ItemLvContactsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lv_contacts_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLVCONTACTSLISTHEADER: {
        if ("layout/item_lv_contacts_list_header_0".equals(tag)) {
          return new ContactItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lv_contacts_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLVCONTACTSORGLIST: {
        if ("layout/item_lv_contacts_org_list_0".equals(tag)) {
          return new ItemLvContactsOrgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lv_contacts_org_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLVMAINSETTING: {
        if ("layout/item_lv_main_setting_0".equals(tag)) {
          return new ItemLvMainSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lv_main_setting is invalid. Received: " + tag);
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
      case  LAYOUT_ITEMPLANREADPERSON: {
        if ("layout/item_plan_read_person_0".equals(tag)) {
          return new ItemPlanReadPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_read_person is invalid. Received: " + tag);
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
      case  LAYOUT_ITEMROOMINFOVIEW: {
        if ("layout/item_room_info_view_0".equals(tag)) {
          return new RoomInfoViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCONTACTGROUP: {
        if ("layout/item_search_contact_group_0".equals(tag)) {
          return new SearchContactGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_contact_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCONTACTSORGLIST: {
        if ("layout/item_search_contacts_org_list_0".equals(tag)) {
          return new ContactSearchOrgItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_contacts_org_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHWEBAPPS: {
        if ("layout/item_search_web_apps_0".equals(tag)) {
          return new ItemSearchWebAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_web_apps is invalid. Received: " + tag);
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
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinder3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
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
      case  LAYOUT_ITEMWORKCIRCLE: {
        if ("layout/item_work_circle_0".equals(tag)) {
          return new WorkCircleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKCIRCLECREATE: {
        if ("layout/item_work_circle_create_0".equals(tag)) {
          return new WorkCircleCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_circle_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKCIRCLEDETAIL: {
        if ("layout/item_work_circle_detail_0".equals(tag)) {
          return new WorkCircleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_circle_detail is invalid. Received: " + tag);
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
      case  LAYOUT_LAUNCHERACTIVITY: {
        if ("layout/launcher_activity_0".equals(tag)) {
          return new LauncherActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for launcher_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAUNCHERITEM: {
        if ("layout/launcher_item_0".equals(tag)) {
          return new LauncherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for launcher_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIST: {
        if ("layout/layout_list_0".equals(tag)) {
          return new LayoutListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEITEM: {
        if ("layout/message_item_0".equals(tag)) {
          return new MessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENT: {
        if ("layout/mine_fragment_0".equals(tag)) {
          return new MineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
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
      case  LAYOUT_MSGFRAGMENT: {
        if ("layout/msg_fragment_0".equals(tag)) {
          return new TitleRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCONTACTGROUPCREATEACTIVITY: {
        if ("layout/my_contact_group_create_activity_0".equals(tag)) {
          return new MyContactGroupCreateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_contact_group_create_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPLANLOOKFILEACTIVIYY: {
        if ("layout/my_plan_look_file_activiyy_0".equals(tag)) {
          return new DocumentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_plan_look_file_activiyy is invalid. Received: " + tag);
      }
      case  LAYOUT_MYREPEATSETTINGACTIVITY: {
        if ("layout/my_repeat_setting_activity_0".equals(tag)) {
          return new MyRepeatSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_repeat_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTASKACTIVITY: {
        if ("layout/my_task_activity_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_task_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTASKFRAGMENT: {
        if ("layout/my_task_fragment_0".equals(tag)) {
          return new MyTaskFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_task_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTASKITEM: {
        if ("layout/my_task_item_0".equals(tag)) {
          return new MyTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTASKSEARCHACTIVITY: {
        if ("layout/my_task_search_activity_0".equals(tag)) {
          return new MyTaskSearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_task_search_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTASKSUBITEM: {
        if ("layout/my_tasksub_item_0".equals(tag)) {
          return new MyTaskSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_tasksub_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTASKSUBSECONDITEM: {
        if ("layout/my_tasksub_second_item_0".equals(tag)) {
          return new MyTasksubSecondItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_tasksub_second_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTASKSUBTHIRDITEM: {
        if ("layout/my_tasksub_third_item_0".equals(tag)) {
          return new TaskDetailItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for my_tasksub_third_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ONEKEYSINGINACTIVITY: {
        if ("layout/one_key_singin_activity_0".equals(tag)) {
          return new WelcomeLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for one_key_singin_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_OPENFINGERLOGINACTIVITY: {
        if ("layout/open_finger_login_activity_0".equals(tag)) {
          return new FingerLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for open_finger_login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PLATFORMITEM: {
        if ("layout/platform_item_0".equals(tag)) {
          return new PlatformItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for platform_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLATFORMSELECTACTIVITY: {
        if ("layout/platform_select_activity_0".equals(tag)) {
          return new PlatformSelectActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for platform_select_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PLATFORMSELECTITEM: {
        if ("layout/platform_select_item_0".equals(tag)) {
          return new PlatformItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for platform_select_item is invalid. Received: " + tag);
      }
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
      case  LAYOUT_POPUPTASKFILTEROPTION: {
        if ("layout/popup_task_filter_option_0".equals(tag)) {
          return new MenuItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_task_filter_option is invalid. Received: " + tag);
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
      case  LAYOUT_RECYCLEVIEW: {
        if ("layout/recycle_view_0".equals(tag)) {
          return new RecycleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycle_view is invalid. Received: " + tag);
      }
      case  LAYOUT_REFRESHLAYOUT: {
        if ("layout/refresh_layout_0".equals(tag)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for refresh_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REMINDITEM: {
        if ("layout/remind_item_0".equals(tag)) {
          return new TextLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for remind_item is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinder4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_REPEATWEEKITEM: {
        if ("layout/repeat_week_item_0".equals(tag)) {
          return new ItemWeekCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for repeat_week_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPEATECONTINUEDSELECTLAYOUT: {
        if ("layout/repeate_continued_select_layout_0".equals(tag)) {
          return new RepeateContinuedSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for repeate_continued_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REPEATEOPTIONLAYOUT: {
        if ("layout/repeate_option_layout_0".equals(tag)) {
          return new PlanRepeatSettingNowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for repeate_option_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNEARLYMESSAGE: {
        if ("layout/row_nearly_message_0".equals(tag)) {
          return new RowNearlyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_nearly_message is invalid. Received: " + tag);
      }
      case  LAYOUT_SAMEGROPULISTACTIVITY: {
        if ("layout/same_gropu_list_activity_0".equals(tag)) {
          return new SameGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for same_gropu_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SAMEGROUPITEM: {
        if ("layout/same_group_item_0".equals(tag)) {
          return new SameGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for same_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHPOPUP: {
        if ("layout/search_popup_0".equals(tag)) {
          return new SearchEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNINACTIVITY: {
        if ("layout/sign_in_activity_0".equals(tag)) {
          return new LoginPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSLISTLAYOUT: {
        if ("layout/status_list_layout_0".equals(tag)) {
          return new StatusListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBTASKACTIVITY: {
        if ("layout/subtask_activity_0".equals(tag)) {
          return new TitleBarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subtask_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKSCREENPOPUP: {
        if ("layout/task_screen_popup_0".equals(tag)) {
          return new TaskStatusScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_screen_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKSTATISTICSFRAGMENT: {
        if ("layout/task_statistics_fragment_0".equals(tag)) {
          return new WorkStatisticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for task_statistics_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKSTATUSFRAGMENT: {
        if ("layout/task_status_fragment_0".equals(tag)) {
          return new RefreshSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for task_status_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTSETTINGACTIVITY: {
        if ("layout/text_setting_activity_0".equals(tag)) {
          return new ActivityFontSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_UCROPACTIVITYPHOTOBOX: {
        if ("layout/ucrop_activity_photobox_0".equals(tag)) {
          return new UcropActivityPhotoboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ucrop_activity_photobox is invalid. Received: " + tag);
      }
      case  LAYOUT_USERCONTACTSACTIVITY: {
        if ("layout/user_contacts_activity_0".equals(tag)) {
          return new ContactOrgListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_contacts_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERINFOACTIVITY: {
        if ("layout/user_info_activity_0".equals(tag)) {
          return new UserInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_info_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSETTINGACTIVITY: {
        if ("layout/user_setting_activity_0".equals(tag)) {
          return new UserSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFYLOGINPWDACTIVITY: {
        if ("layout/verify_login_pwd_activity_0".equals(tag)) {
          return new VerifyLoginPwdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_login_pwd_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETDAYVIEW: {
        if ("layout/widget_day_view_0".equals(tag)) {
          return new PlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_day_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETWEEKITEM: {
        if ("layout/widget_week_item_0".equals(tag)) {
          return new PlanWeekDayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_week_item is invalid. Received: " + tag);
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
      case  LAYOUT_WORKCIRCLECOMMENTOPTION: {
        if ("layout/work_circle_comment_option_0".equals(tag)) {
          return new CopyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_circle_comment_option is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKBENCHFRAGMENT: {
        if ("layout/workbench_fragment_0".equals(tag)) {
          return new WorkHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for workbench_fragment is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(225);

    static {
      sKeys.put("layout/a_activity_select_set_type_0", com.sk.weichat.R.layout.a_activity_select_set_type);
      sKeys.put("layout/activity_login_problem_0", com.sk.weichat.R.layout.activity_login_problem);
      sKeys.put("layout/activity_login_set_url_0", com.sk.weichat.R.layout.activity_login_set_url);
      sKeys.put("layout/activity_room_info_0", com.sk.weichat.R.layout.activity_room_info);
      sKeys.put("layout/activity_show_image_0", com.sk.weichat.R.layout.activity_show_image);
      sKeys.put("layout/activity_splash_0", com.sk.weichat.R.layout.activity_splash);
      sKeys.put("layout/activity_work_circle_0", com.sk.weichat.R.layout.activity_work_circle);
      sKeys.put("layout/activity_work_circle_new_0", com.sk.weichat.R.layout.activity_work_circle_new);
      sKeys.put("layout/activity_work_circle_self_0", com.sk.weichat.R.layout.activity_work_circle_self);
      sKeys.put("layout/album_item_0", com.sk.weichat.R.layout.album_item);
      sKeys.put("layout/album_popup_0", com.sk.weichat.R.layout.album_popup);
      sKeys.put("layout/app_search_result_fragment_0", com.sk.weichat.R.layout.app_search_result_fragment);
      sKeys.put("layout/browser_activity_0", com.sk.weichat.R.layout.browser_activity);
      sKeys.put("layout/comment_detail_activity_0", com.sk.weichat.R.layout.comment_detail_activity);
      sKeys.put("layout/contact_select_activity_0", com.sk.weichat.R.layout.contact_select_activity);
      sKeys.put("layout/custom_repeat_activity_0", com.sk.weichat.R.layout.custom_repeat_activity);
      sKeys.put("layout/dialog_change_phone_success_0", com.sk.weichat.R.layout.dialog_change_phone_success);
      sKeys.put("layout/dialog_update_tip_0", com.sk.weichat.R.layout.dialog_update_tip);
      sKeys.put("layout/file_assistant_fragment_0", com.sk.weichat.R.layout.file_assistant_fragment);
      sKeys.put("layout/file_assistant_search_result_fragment_0", com.sk.weichat.R.layout.file_assistant_search_result_fragment);
      sKeys.put("layout/file_assistant_select_list_fragment_0", com.sk.weichat.R.layout.file_assistant_select_list_fragment);
      sKeys.put("layout/file_assistant_setting_fragment_0", com.sk.weichat.R.layout.file_assistant_setting_fragment);
      sKeys.put("layout/file_search_result_fragment_0", com.sk.weichat.R.layout.file_search_result_fragment);
      sKeys.put("layout/file_select_fragment_0", com.sk.weichat.R.layout.file_select_fragment);
      sKeys.put("layout/file_select_list_fragment_0", com.sk.weichat.R.layout.file_select_list_fragment);
      sKeys.put("layout/fragment_baidu_ai_audio_record_0", com.sk.weichat.R.layout.fragment_baidu_ai_audio_record);
      sKeys.put("layout/fragment_baidu_ai_help_0", com.sk.weichat.R.layout.fragment_baidu_ai_help);
      sKeys.put("layout/fragment_change_mobile_0", com.sk.weichat.R.layout.fragment_change_mobile);
      sKeys.put("layout/fragment_change_mobile_code_0", com.sk.weichat.R.layout.fragment_change_mobile_code);
      sKeys.put("layout/fragment_change_password_0", com.sk.weichat.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_circle_show_image_0", com.sk.weichat.R.layout.fragment_circle_show_image);
      sKeys.put("layout/fragment_contact_group_0", com.sk.weichat.R.layout.fragment_contact_group);
      sKeys.put("layout/fragment_contact_group_create_0", com.sk.weichat.R.layout.fragment_contact_group_create);
      sKeys.put("layout/fragment_contact_group_delete_person_0", com.sk.weichat.R.layout.fragment_contact_group_delete_person);
      sKeys.put("layout/fragment_contact_group_detail_0", com.sk.weichat.R.layout.fragment_contact_group_detail);
      sKeys.put("layout/fragment_contact_group_set_name_0", com.sk.weichat.R.layout.fragment_contact_group_set_name);
      sKeys.put("layout/fragment_contact_often_0", com.sk.weichat.R.layout.fragment_contact_often);
      sKeys.put("layout/fragment_contact_public_0", com.sk.weichat.R.layout.fragment_contact_public);
      sKeys.put("layout/fragment_contact_public_detail_0", com.sk.weichat.R.layout.fragment_contact_public_detail);
      sKeys.put("layout/fragment_contact_search_0", com.sk.weichat.R.layout.fragment_contact_search);
      sKeys.put("layout/fragment_contact_search_all_0", com.sk.weichat.R.layout.fragment_contact_search_all);
      sKeys.put("layout/fragment_contact_search_group_0", com.sk.weichat.R.layout.fragment_contact_search_group);
      sKeys.put("layout/fragment_contact_search_org_0", com.sk.weichat.R.layout.fragment_contact_search_org);
      sKeys.put("layout/fragment_contact_search_person_0", com.sk.weichat.R.layout.fragment_contact_search_person);
      sKeys.put("layout/fragment_contact_search_public_0", com.sk.weichat.R.layout.fragment_contact_search_public);
      sKeys.put("layout/fragment_contact_select_0", com.sk.weichat.R.layout.fragment_contact_select);
      sKeys.put("layout/fragment_contact_select_company_0", com.sk.weichat.R.layout.fragment_contact_select_company);
      sKeys.put("layout/fragment_contact_select_multi_0", com.sk.weichat.R.layout.fragment_contact_select_multi);
      sKeys.put("layout/fragment_contact_select_user_0", com.sk.weichat.R.layout.fragment_contact_select_user);
      sKeys.put("layout/fragment_contact_user_list_0", com.sk.weichat.R.layout.fragment_contact_user_list);
      sKeys.put("layout/fragment_contacts_0", com.sk.weichat.R.layout.fragment_contacts);
      sKeys.put("layout/fragment_contacts_org_0", com.sk.weichat.R.layout.fragment_contacts_org);
      sKeys.put("layout/fragment_contacts_org_list_0", com.sk.weichat.R.layout.fragment_contacts_org_list);
      sKeys.put("layout/fragment_contracts_detail_0", com.sk.weichat.R.layout.fragment_contracts_detail);
      sKeys.put("layout/fragment_create_plan_0", com.sk.weichat.R.layout.fragment_create_plan);
      sKeys.put("layout/fragment_file_look_0", com.sk.weichat.R.layout.fragment_file_look);
      sKeys.put("layout/fragment_find_password_0", com.sk.weichat.R.layout.fragment_find_password);
      sKeys.put("layout/fragment_forget_change_password_0", com.sk.weichat.R.layout.fragment_forget_change_password);
      sKeys.put("layout/fragment_login_0", com.sk.weichat.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_setting_0", com.sk.weichat.R.layout.fragment_main_setting);
      sKeys.put("layout/fragment_me_0", com.sk.weichat.R.layout.fragment_me);
      sKeys.put("layout/fragment_message_0", com.sk.weichat.R.layout.fragment_message);
      sKeys.put("layout/fragment_person_setting_0", com.sk.weichat.R.layout.fragment_person_setting);
      sKeys.put("layout/fragment_plan_0", com.sk.weichat.R.layout.fragment_plan);
      sKeys.put("layout/fragment_plan_detail_0", com.sk.weichat.R.layout.fragment_plan_detail);
      sKeys.put("layout/fragment_plan_detail_person_0", com.sk.weichat.R.layout.fragment_plan_detail_person);
      sKeys.put("layout/fragment_plan_file_look_0", com.sk.weichat.R.layout.fragment_plan_file_look);
      sKeys.put("layout/fragment_plan_logger_0", com.sk.weichat.R.layout.fragment_plan_logger);
      sKeys.put("layout/fragment_plan_map_0", com.sk.weichat.R.layout.fragment_plan_map);
      sKeys.put("layout/fragment_plan_remind_setting_0", com.sk.weichat.R.layout.fragment_plan_remind_setting);
      sKeys.put("layout/fragment_plan_search_0", com.sk.weichat.R.layout.fragment_plan_search);
      sKeys.put("layout/fragment_plan_view_of_month_0", com.sk.weichat.R.layout.fragment_plan_view_of_month);
      sKeys.put("layout/fragment_plan_view_of_week_0", com.sk.weichat.R.layout.fragment_plan_view_of_week);
      sKeys.put("layout/fragment_plan_view_of_week_day_0", com.sk.weichat.R.layout.fragment_plan_view_of_week_day);
      sKeys.put("layout/fragment_plan_view_of_week_day_content_0", com.sk.weichat.R.layout.fragment_plan_view_of_week_day_content);
      sKeys.put("layout/fragment_repeat_setting_0", com.sk.weichat.R.layout.fragment_repeat_setting);
      sKeys.put("layout/fragment_reset_password_0", com.sk.weichat.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_search_contact_group_0", com.sk.weichat.R.layout.fragment_search_contact_group);
      sKeys.put("layout/fragment_search_result_org_0", com.sk.weichat.R.layout.fragment_search_result_org);
      sKeys.put("layout/fragment_search_result_person_0", com.sk.weichat.R.layout.fragment_search_result_person);
      sKeys.put("layout/fragment_search_result_public_0", com.sk.weichat.R.layout.fragment_search_result_public);
      sKeys.put("layout/fragment_secret_chat_setting_0", com.sk.weichat.R.layout.fragment_secret_chat_setting);
      sKeys.put("layout/fragment_step_0", com.sk.weichat.R.layout.fragment_step);
      sKeys.put("layout/fragment_step_home_0", com.sk.weichat.R.layout.fragment_step_home);
      sKeys.put("layout/fragment_step_ranking_0", com.sk.weichat.R.layout.fragment_step_ranking);
      sKeys.put("layout/fragment_step_record_0", com.sk.weichat.R.layout.fragment_step_record);
      sKeys.put("layout/fragment_step_setting_0", com.sk.weichat.R.layout.fragment_step_setting);
      sKeys.put("layout/fragment_system_0", com.sk.weichat.R.layout.fragment_system);
      sKeys.put("layout/fragment_system_setting_address_0", com.sk.weichat.R.layout.fragment_system_setting_address);
      sKeys.put("layout/fragment_task_0", com.sk.weichat.R.layout.fragment_task);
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
      sKeys.put("layout/get_code_activity_0", com.sk.weichat.R.layout.get_code_activity);
      sKeys.put("layout/home_setting_activity_0", com.sk.weichat.R.layout.home_setting_activity);
      sKeys.put("layout/image_select_activity_0", com.sk.weichat.R.layout.image_select_activity);
      sKeys.put("layout/item_bd_ai_help_0", com.sk.weichat.R.layout.item_bd_ai_help);
      sKeys.put("layout/item_bd_ai_node_conflict_0", com.sk.weichat.R.layout.item_bd_ai_node_conflict);
      sKeys.put("layout/item_bd_ai_plan_0", com.sk.weichat.R.layout.item_bd_ai_plan);
      sKeys.put("layout/item_bd_ai_user_info_0", com.sk.weichat.R.layout.item_bd_ai_user_info);
      sKeys.put("layout/item_circle_detail_comment_0", com.sk.weichat.R.layout.item_circle_detail_comment);
      sKeys.put("layout/item_circle_list_comment_0", com.sk.weichat.R.layout.item_circle_list_comment);
      sKeys.put("layout/item_circle_self_0", com.sk.weichat.R.layout.item_circle_self);
      sKeys.put("layout/item_circle_unread_0", com.sk.weichat.R.layout.item_circle_unread);
      sKeys.put("layout/item_contact_detail_job_0", com.sk.weichat.R.layout.item_contact_detail_job);
      sKeys.put("layout/item_contact_detail_tel_0", com.sk.weichat.R.layout.item_contact_detail_tel);
      sKeys.put("layout/item_contact_group_0", com.sk.weichat.R.layout.item_contact_group);
      sKeys.put("layout/item_contact_group_create_0", com.sk.weichat.R.layout.item_contact_group_create);
      sKeys.put("layout/item_contact_public_tel_0", com.sk.weichat.R.layout.item_contact_public_tel);
      sKeys.put("layout/item_contact_select_company_0", com.sk.weichat.R.layout.item_contact_select_company);
      sKeys.put("layout/item_contacts_add_often_0", com.sk.weichat.R.layout.item_contacts_add_often);
      sKeys.put("layout/item_contacts_group_delete_person_0", com.sk.weichat.R.layout.item_contacts_group_delete_person);
      sKeys.put("layout/item_contacts_select_multi_0", com.sk.weichat.R.layout.item_contacts_select_multi);
      sKeys.put("layout/item_contacts_select_multi_person_0", com.sk.weichat.R.layout.item_contacts_select_multi_person);
      sKeys.put("layout/item_contacts_select_org_0", com.sk.weichat.R.layout.item_contacts_select_org);
      sKeys.put("layout/item_contacts_select_person_0", com.sk.weichat.R.layout.item_contacts_select_person);
      sKeys.put("layout/item_file_assistant_search_result_0", com.sk.weichat.R.layout.item_file_assistant_search_result);
      sKeys.put("layout/item_file_search_result_0", com.sk.weichat.R.layout.item_file_search_result);
      sKeys.put("layout/item_image_select_0", com.sk.weichat.R.layout.item_image_select);
      sKeys.put("layout/item_lv_contacts_child_0", com.sk.weichat.R.layout.item_lv_contacts_child);
      sKeys.put("layout/item_lv_contacts_header_0", com.sk.weichat.R.layout.item_lv_contacts_header);
      sKeys.put("layout/item_lv_contacts_list_header_0", com.sk.weichat.R.layout.item_lv_contacts_list_header);
      sKeys.put("layout/item_lv_contacts_org_list_0", com.sk.weichat.R.layout.item_lv_contacts_org_list);
      sKeys.put("layout/item_lv_main_setting_0", com.sk.weichat.R.layout.item_lv_main_setting);
      sKeys.put("layout/item_lv_sys_0", com.sk.weichat.R.layout.item_lv_sys);
      sKeys.put("layout/item_person_icon_0", com.sk.weichat.R.layout.item_person_icon);
      sKeys.put("layout/item_person_setting_job_0", com.sk.weichat.R.layout.item_person_setting_job);
      sKeys.put("layout/item_plan_address_0", com.sk.weichat.R.layout.item_plan_address);
      sKeys.put("layout/item_plan_create_person_0", com.sk.weichat.R.layout.item_plan_create_person);
      sKeys.put("layout/item_plan_file_0", com.sk.weichat.R.layout.item_plan_file);
      sKeys.put("layout/item_plan_logger_0", com.sk.weichat.R.layout.item_plan_logger);
      sKeys.put("layout/item_plan_month_0", com.sk.weichat.R.layout.item_plan_month);
      sKeys.put("layout/item_plan_of_day_content_0", com.sk.weichat.R.layout.item_plan_of_day_content);
      sKeys.put("layout/item_plan_read_person_0", com.sk.weichat.R.layout.item_plan_read_person);
      sKeys.put("layout/item_plan_search_0", com.sk.weichat.R.layout.item_plan_search);
      sKeys.put("layout/item_plan_week_0", com.sk.weichat.R.layout.item_plan_week);
      sKeys.put("layout/item_remind_custom_0", com.sk.weichat.R.layout.item_remind_custom);
      sKeys.put("layout/item_room_info_view_0", com.sk.weichat.R.layout.item_room_info_view);
      sKeys.put("layout/item_search_contact_group_0", com.sk.weichat.R.layout.item_search_contact_group);
      sKeys.put("layout/item_search_contacts_org_list_0", com.sk.weichat.R.layout.item_search_contacts_org_list);
      sKeys.put("layout/item_search_web_apps_0", com.sk.weichat.R.layout.item_search_web_apps);
      sKeys.put("layout/item_step_ranking_0", com.sk.weichat.R.layout.item_step_ranking);
      sKeys.put("layout/item_step_record_0", com.sk.weichat.R.layout.item_step_record);
      sKeys.put("layout/item_task_person_icon_0", com.sk.weichat.R.layout.item_task_person_icon);
      sKeys.put("layout/item_task_personnal_0", com.sk.weichat.R.layout.item_task_personnal);
      sKeys.put("layout/item_task_sub_adapter_0", com.sk.weichat.R.layout.item_task_sub_adapter);
      sKeys.put("layout/item_upload_file_0", com.sk.weichat.R.layout.item_upload_file);
      sKeys.put("layout/item_web_apps_0", com.sk.weichat.R.layout.item_web_apps);
      sKeys.put("layout/item_web_apps_max_0", com.sk.weichat.R.layout.item_web_apps_max);
      sKeys.put("layout/item_web_apps_more_0", com.sk.weichat.R.layout.item_web_apps_more);
      sKeys.put("layout/item_work_circle_0", com.sk.weichat.R.layout.item_work_circle);
      sKeys.put("layout/item_work_circle_create_0", com.sk.weichat.R.layout.item_work_circle_create);
      sKeys.put("layout/item_work_circle_detail_0", com.sk.weichat.R.layout.item_work_circle_detail);
      sKeys.put("layout/item_work_circle_image_0", com.sk.weichat.R.layout.item_work_circle_image);
      sKeys.put("layout/item_work_circle_self_image_0", com.sk.weichat.R.layout.item_work_circle_self_image);
      sKeys.put("layout/launcher_activity_0", com.sk.weichat.R.layout.launcher_activity);
      sKeys.put("layout/launcher_item_0", com.sk.weichat.R.layout.launcher_item);
      sKeys.put("layout/layout_list_0", com.sk.weichat.R.layout.layout_list);
      sKeys.put("layout/message_item_0", com.sk.weichat.R.layout.message_item);
      sKeys.put("layout/mine_fragment_0", com.sk.weichat.R.layout.mine_fragment);
      sKeys.put("layout/module_search_edit_gray_layout_0", com.sk.weichat.R.layout.module_search_edit_gray_layout);
      sKeys.put("layout/module_search_edit_layout_0", com.sk.weichat.R.layout.module_search_edit_layout);
      sKeys.put("layout/module_search_edit_top_layout_0", com.sk.weichat.R.layout.module_search_edit_top_layout);
      sKeys.put("layout/msg_fragment_0", com.sk.weichat.R.layout.msg_fragment);
      sKeys.put("layout/my_contact_group_create_activity_0", com.sk.weichat.R.layout.my_contact_group_create_activity);
      sKeys.put("layout/my_plan_look_file_activiyy_0", com.sk.weichat.R.layout.my_plan_look_file_activiyy);
      sKeys.put("layout/my_repeat_setting_activity_0", com.sk.weichat.R.layout.my_repeat_setting_activity);
      sKeys.put("layout/my_task_activity_0", com.sk.weichat.R.layout.my_task_activity);
      sKeys.put("layout/my_task_fragment_0", com.sk.weichat.R.layout.my_task_fragment);
      sKeys.put("layout/my_task_item_0", com.sk.weichat.R.layout.my_task_item);
      sKeys.put("layout/my_task_search_activity_0", com.sk.weichat.R.layout.my_task_search_activity);
      sKeys.put("layout/my_tasksub_item_0", com.sk.weichat.R.layout.my_tasksub_item);
      sKeys.put("layout/my_tasksub_second_item_0", com.sk.weichat.R.layout.my_tasksub_second_item);
      sKeys.put("layout/my_tasksub_third_item_0", com.sk.weichat.R.layout.my_tasksub_third_item);
      sKeys.put("layout/one_key_singin_activity_0", com.sk.weichat.R.layout.one_key_singin_activity);
      sKeys.put("layout/open_finger_login_activity_0", com.sk.weichat.R.layout.open_finger_login_activity);
      sKeys.put("layout/platform_item_0", com.sk.weichat.R.layout.platform_item);
      sKeys.put("layout/platform_select_activity_0", com.sk.weichat.R.layout.platform_select_activity);
      sKeys.put("layout/platform_select_item_0", com.sk.weichat.R.layout.platform_select_item);
      sKeys.put("layout/popup_baidu_ai_audio_record_0", com.sk.weichat.R.layout.popup_baidu_ai_audio_record);
      sKeys.put("layout/popup_circle_comment_0", com.sk.weichat.R.layout.popup_circle_comment);
      sKeys.put("layout/popup_plan_delete_option_0", com.sk.weichat.R.layout.popup_plan_delete_option);
      sKeys.put("layout/popup_plan_detail_0", com.sk.weichat.R.layout.popup_plan_detail);
      sKeys.put("layout/popup_plan_edit_option_0", com.sk.weichat.R.layout.popup_plan_edit_option);
      sKeys.put("layout/popup_select_picture_0", com.sk.weichat.R.layout.popup_select_picture);
      sKeys.put("layout/popup_task_creator_executor_option_0", com.sk.weichat.R.layout.popup_task_creator_executor_option);
      sKeys.put("layout/popup_task_detail_0", com.sk.weichat.R.layout.popup_task_detail);
      sKeys.put("layout/popup_task_filter_option_0", com.sk.weichat.R.layout.popup_task_filter_option);
      sKeys.put("layout/popup_task_priority_option_0", com.sk.weichat.R.layout.popup_task_priority_option);
      sKeys.put("layout/popup_web_apply_apps_0", com.sk.weichat.R.layout.popup_web_apply_apps);
      sKeys.put("layout/recycle_view_0", com.sk.weichat.R.layout.recycle_view);
      sKeys.put("layout/refresh_layout_0", com.sk.weichat.R.layout.refresh_layout);
      sKeys.put("layout/remind_item_0", com.sk.weichat.R.layout.remind_item);
      sKeys.put("layout/repeat_week_item_0", com.sk.weichat.R.layout.repeat_week_item);
      sKeys.put("layout/repeate_continued_select_layout_0", com.sk.weichat.R.layout.repeate_continued_select_layout);
      sKeys.put("layout/repeate_option_layout_0", com.sk.weichat.R.layout.repeate_option_layout);
      sKeys.put("layout/row_nearly_message_0", com.sk.weichat.R.layout.row_nearly_message);
      sKeys.put("layout/same_gropu_list_activity_0", com.sk.weichat.R.layout.same_gropu_list_activity);
      sKeys.put("layout/same_group_item_0", com.sk.weichat.R.layout.same_group_item);
      sKeys.put("layout/search_popup_0", com.sk.weichat.R.layout.search_popup);
      sKeys.put("layout/sign_in_activity_0", com.sk.weichat.R.layout.sign_in_activity);
      sKeys.put("layout/status_list_layout_0", com.sk.weichat.R.layout.status_list_layout);
      sKeys.put("layout/subtask_activity_0", com.sk.weichat.R.layout.subtask_activity);
      sKeys.put("layout/task_screen_popup_0", com.sk.weichat.R.layout.task_screen_popup);
      sKeys.put("layout/task_statistics_fragment_0", com.sk.weichat.R.layout.task_statistics_fragment);
      sKeys.put("layout/task_status_fragment_0", com.sk.weichat.R.layout.task_status_fragment);
      sKeys.put("layout/text_setting_activity_0", com.sk.weichat.R.layout.text_setting_activity);
      sKeys.put("layout/ucrop_activity_photobox_0", com.sk.weichat.R.layout.ucrop_activity_photobox);
      sKeys.put("layout/user_contacts_activity_0", com.sk.weichat.R.layout.user_contacts_activity);
      sKeys.put("layout/user_info_activity_0", com.sk.weichat.R.layout.user_info_activity);
      sKeys.put("layout/user_setting_activity_0", com.sk.weichat.R.layout.user_setting_activity);
      sKeys.put("layout/verify_login_pwd_activity_0", com.sk.weichat.R.layout.verify_login_pwd_activity);
      sKeys.put("layout/widget_day_view_0", com.sk.weichat.R.layout.widget_day_view);
      sKeys.put("layout/widget_week_item_0", com.sk.weichat.R.layout.widget_week_item);
      sKeys.put("layout/window_plan_change_view_0", com.sk.weichat.R.layout.window_plan_change_view);
      sKeys.put("layout/window_plan_create_view_0", com.sk.weichat.R.layout.window_plan_create_view);
      sKeys.put("layout/work_circle_comment_option_0", com.sk.weichat.R.layout.work_circle_comment_option);
      sKeys.put("layout/workbench_fragment_0", com.sk.weichat.R.layout.workbench_fragment);
    }
  }
}

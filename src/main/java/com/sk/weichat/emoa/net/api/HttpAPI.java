/*
 * Declares the app's REST endpoints as annotated interface methods, which Retrofit turns into HTTP
 * requests from each method's verb, relative path, query, form, multipart and body annotations.
 * Most methods return an RxJava Observable of an HttpResult envelope, so nothing is sent until a
 * caller subscribes. The methods returning Call run only when execute or enqueue is called on
 * them, and the weather method returns a bare Map with no envelope. Relative paths resolve against
 * the base URL of the Retrofit instance that creates the interface, while methods taking an @Url
 * argument use the caller's address instead.
 */
package com.sk.weichat.emoa.net.api;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bean.QueryNodes;
import com.google.gson.JsonObject;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.ListResponse;
import com.sk.weichat.emoa.data.entity.PlanDetailVoBean;
import com.sk.weichat.emoa.data.entity.SystemLogData;
import com.sk.weichat.emoa.data.entity.TaskDetailVoBean;
import com.sk.weichat.emoa.data.entity.TaskExecutor;
import com.sk.weichat.emoa.data.entity.TaskJoiner;
import com.sk.weichat.emoa.data.entity.TaskSearchVoBean;
import com.sk.weichat.emoa.data.vo.CircleDetailResponse;
import com.sk.weichat.emoa.data.vo.CircleListResponse;
import com.sk.weichat.emoa.data.vo.CircleUnreadResponse;
import com.sk.weichat.emoa.data.vo.ConstantAllResponse;
import com.sk.weichat.emoa.data.vo.ContactGroupDetailResponse;
import com.sk.weichat.emoa.data.vo.ContactPublicTelResponse;
import com.sk.weichat.emoa.data.vo.ContractsOftenResponse;
import com.sk.weichat.emoa.data.vo.PageInfoResponse;
import com.sk.weichat.emoa.data.vo.PlanCalendarListResponse;
import com.sk.weichat.emoa.data.vo.PlanDetailPersonResponse;
import com.sk.weichat.emoa.data.vo.PlanDetailResponse;
import com.sk.weichat.emoa.data.vo.PlanSearchResponse;
import com.sk.weichat.emoa.data.vo.RsaPublicKeyResponse;
import com.sk.weichat.emoa.data.vo.SearchField;
import com.sk.weichat.emoa.data.vo.TaskDetailResponse;
import com.sk.weichat.emoa.data.vo.VerifyCodeInfo;
import com.sk.weichat.emoa.data.vo.VersionInfo;
import com.sk.weichat.emoa.ui.login.GetPlatformBean;
import com.sk.weichat.emoa.ui.login.CodeBean;
import com.sk.weichat.emoa.ui.main.plan.RemindBean;
import com.sk.weichat.emoa.ui.main.webApps.WebAppsAddNewJson;
import com.sk.weichat.emoa.ui.main.webApps.WebAppsJsonData;
import com.sk.weichat.emoa.ui.main.webApps.WebAppsSubJsonData;
import com.sk.weichat.emoa.ui.splash.PlatformBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface HttpAPI {

    /**********************  登录模块  **********************/

    // 表单登录
    @POST("formLogin?productCode=ecyoa")
    Observable<HttpResult<String>> login(@Query("username") String username, @Query("password") String password,
                                  @Query("imei") String imei, @Query("encrypt") boolean encrypt);

    // 发送短信动态密码
    @GET("login/sendSmsDynamicPassword")
    Observable<HttpResult<CodeBean>> getSmsPassWord(@Query("mobile") String mobile);

    /**********************  通讯录模块  **********************/

    // 获取所有架构
    @GET("base/organMgr/findLinkManForUserAllOrgans")
    Observable<HttpResult<ConstantAllResponse>> getAllContacts();

    // 获取通讯录架构最后一次更新日期
    @GET("base/organMgr/getOrgTreeLastUpdateTime")
    Observable<HttpResult<JSONObject>> getContactsUpdateTime();

    // 根据用户Id获取单个通讯录信息
    @GET("base/orgTreeMgr/getOrgPersonById")
    Observable<HttpResult<Map<String, Object>>> getContactDetail(@Query("id") String id);

    // 根据用户Id获取通讯录All多维度分组信息
    @GET("base/orgTreeMgr/getOrgPersonListByUserId")
    Observable<HttpResult<ListResponse<Map<String, Object>>>> getContactDetailList(@Query("userId") String id);

    // 根据群组Id获取群组详情
    @GET("user/linkmanGroup/getById")
    Observable<HttpResult<ContactGroupDetailResponse>> getGroupDetail(@Query("id") String id);

    // 根据群组Id获取群组成员信息
    @GET("user/linkmanGroupMember/getById")
    Observable<HttpResult<ContractsOftenResponse>> getGroupPersonById(@Query("id") String id, @Query("groupType") String deviceType);

    // 获取个人常用通讯录
    @GET("user/commonLinkman/getCommonLinkmanList")
    Observable<HttpResult<ContractsOftenResponse>> getOftenContactList();

    /**
     * 常用联系人
     *
     * @return
     */
    // 添加常用联系人
    @GET("user/commonLinkman/setcommLinkman")
    Observable<HttpResult<Map<String, Object>>> insertOftenContact(@Query("staffId") String staffId);

    // 删除常用联系人
    @HTTP(method = "DELETE", path = "user/commonLinkman/delete")
    Observable<HttpResult<Map<String, Object>>> deleteOftenContact(@Query("ids") String[] ids);

    // 批量添加常用通讯录
    @POST("user/commonLinkman/batchInsert")
    Observable<HttpResult<Map<String, Object>>> insertOftenContactList(@Body RequestBody body);

    /**
     * 群组
     *
     * @return
     */
    // 获取群组
    @POST("user/linkmanGroup/queryMyInvolved")
    Observable<HttpResult<Map<String, Object>>> getContactGroupList();

    // 新建群组获取群组Id
    @POST("user/linkmanGroup/insert")
    Observable<HttpResult<Map<String, Object>>> insertContactGroup(@Body RequestBody body);

    // 新建群组设置信息
    @POST("user/linkmanGroupMember/batchInsert")
    Observable<HttpResult<Map<String, Object>>> insertContactGroupPerson(@Query("linkmanGroupId") String linkmanGroupId, @Body RequestBody body);

    // 新建群组上传头像
    @Multipart
    @PUT
    Observable<HttpResult> insertContactGroupPhoto(@Url String url, @Part("dataField") okhttp3.RequestBody dataField,
                                            @Part("id") RequestBody id, @Part("nameField") RequestBody nameField,
                                            @Part MultipartBody.Part file);

    // 编辑群组信息
    @PUT("user/linkmanGroup/update")
    Observable<HttpResult<Map<String, Object>>> updateContactGroupInfo(@Body RequestBody body);

    // 按地址更新群组
    @PUT
    Observable<HttpResult<Map<String, Object>>> updateGroup(@Url String url, @Body RequestBody body);

    // 转让群组
    @PUT("user/linkmanGroup/transfer")
    Observable<HttpResult<Map<String, Object>>> transferContactGroup(@Body RequestBody body);

    // 退出群组
    @HTTP(method = "DELETE", path = "user/linkmanGroupMember/delete")
    Observable<HttpResult<Map<String, Object>>> deleteContactGroupPerson(@Query("id") String[] id, @Query("userids") String[] userIds);

    // 删除群组
    @HTTP(method = "DELETE", path = "user/linkmanGroup/delete")
    Observable<HttpResult<Map<String, Object>>> deleteContactGroup(@Query("id") String id);

    // 批量删除群组
    @HTTP(method = "DELETE", path = "user/linkmanGroup/delete")
    Observable<HttpResult<Map<String, Object>>> deleteLinkManGroup(@Query("id") String[] ids);

    /**********************  主页模块  **********************/

    /**********************  个人主页  **********************/

    // 修改个人信息
    @PUT
    Observable<HttpResult<Map<String, Object>>> changePersonData(@Url String url, @Body RequestBody body);

    // 上传文件到服务器
    @Multipart
    @PUT
    Observable<HttpResult> upLoadFileToService(@Url String url, @Part("dataField") RequestBody dataField,
                                        @Part("id") RequestBody id, @Part("nameField") RequestBody nameField,
                                        @Part MultipartBody.Part file);

    // 集团切换
    @GET("base/sysSetup/switchOrgLogin")
    Observable<HttpResult<Map<String, Object>>> changeCompany(@Query("orgCode") String orgCode);

    /**********************  我的日程  **********************/
    // 全部日程列表
    @POST("ecoa/calendar/dayView")
    Observable<HttpResult<PlanCalendarListResponse>> getPlanList(@Query("startdate") String startDate, @Query("enddate") String endDate);

    // 查询日程已读未读
    @POST("ecoa/calendar/queryReadlog")
    Observable<HttpResult<PlanDetailPersonResponse>> getPlanReadData(@Query("calendarId") String calendarId, @Query("startDate") String startDate);

    // 获取公共电话列表
    @POST("znbg/publicTel/querydata")
    Observable<HttpResult<ContactPublicTelResponse>> getPublicTelList(@Body RequestBody query);

    // 普通的查询
    @POST("ecoa/calendar/querydata")
    Observable<HttpResult<PlanSearchResponse>> queryDataCalendar(@Query("count") Integer count, @Query("orderBy") String orderBy, @Body List<SearchField> searchListJson);

    // 高级搜索查询
    @FormUrlEncoded
    @POST("ecoa/calendar/listdata")
    Observable<HttpResult<PageInfoResponse<PlanDetailVoBean>>> queryListDataCalendar(@FieldMap Map<String, Object> params);

    // 查询我自己的日程
    @GET("ecoa/calendar/queryMyCalendar")
    Observable<HttpResult<PlanSearchResponse>> queryMyCalendar(@Query("startDate") String startDate, @Query("endDate") String endDate);

    // 获得日程详细信息(查询我自己的日程)
    @GET("ecoa/calendar/getById")
    Observable<HttpResult<PlanDetailResponse>> planDetailData(@Query("id") String id, @Query("startDate") String startDate);

    // 新增日程
    @POST("ecoa/calendar/insert")
    Observable<HttpResult<Map<String, Object>>> createPlan(@Body RequestBody body);

    // 保存日程修改
    @PUT("ecoa/calendar/update")
    Observable<HttpResult<Map<String, Object>>> updatePlan(@Body RequestBody body, @Query("isCurrent") String isCurrent,
                                                    @Query("acrossDayNum") int acrossDayNum, @Query("startDate") String startDate);

    // 获取提醒列表
    @GET("base/sysSetup/queryOpenMsgType")
    Observable<HttpResult<ListResponse<RemindBean>>> planRemindData();

    // 上传文件
    @Multipart
    @POST("ecoa/calendar/upload")
    Observable<HttpResult<Map<String, Object>>> uploadFileForPlan(@Part("busiDataId") RequestBody busiDataId,
                                                           @Part("module") RequestBody module,
                                                           @Part List<MultipartBody.Part> attachments,
                                                           @Part List<MultipartBody.Part> recordAttachs);

    // 删除日程
    @HTTP(method = "DELETE", path = "ecoa/calendar/delete")
    Observable<HttpResult<Map<String, Object>>> deletePlan(@Query("id") String[] ids, @Query("isCurrent") String isCurrent,
                                                    @Query("acrossDayNum") int acrossDayNum, @Query("startDate") String startDate);

    // 删除附件
    @HTTP(method = "DELETE", path = "ecoa/calendar/deleteAttach")
    Observable<HttpResult<Map<String, Object>>> deletePlanFile(@Query("attachIds") String[] ids);

    // 查询已发布的公告
    @GET("ecoa/dzgg/queryPublishedDzgg")
    Observable<HttpResult<JSONObject>> queryPublishedDzgg();

    /**********************  我的任务  **********************/
    // 普通的查询
    @GET("znbg/task/queryTasks")
    Observable<HttpResult<JSONObject>> queryTask(@Query("endTime") String time);

    // 高级搜索查询
    @FormUrlEncoded
    @POST("znbg/task/listdata")
    Observable<HttpResult<PageInfoResponse<TaskSearchVoBean>>> queryListDataTask(@FieldMap Map<String, Object> params);

    // 获得任务详细信息
    @GET("znbg/task/getById")
    Observable<HttpResult<TaskDetailResponse>> getTaskById(@Query("id") String id);

    // 上传文件
    @Multipart
    @POST("znbg/task/upload")
    Observable<HttpResult<Map<String, Object>>> uploadFileForTask(@Part("busiDataId") RequestBody busiDataId,
                                                           @Part("module") RequestBody module,
                                                           @Part List<MultipartBody.Part> attachments,
                                                           @Part List<MultipartBody.Part> recordAttachs);

    // 添加任务
    @POST("znbg/task/insert")
    Observable<HttpResult<Map<String, Object>>> createTask(@Body TaskDetailVoBean taskDetailVoBean);

    // 更新任务
    @PUT("znbg/task/update")
    Observable<HttpResult<JsonObject>> updateTask(@Body TaskDetailVoBean taskDetailVoBean, @Query("isCurrent") String isCurrent);

    // 更新任务状态
    @PUT("znbg/task/updateStatus")
    Observable<HttpResult<Map<String, Object>>> updateTaskStatus(@Query("id") String id, @Query("status") String status, @Query("userId") String userId);

    // 任务删除
    @HTTP(method = "DELETE", path = "znbg/task/delete")
    Observable<HttpResult<Map<String, Object>>> deleteTask(@Query("id") String id, @Query("isCurrent") String isCurrent);

    // 任务附件删除
    @HTTP(method = "DELETE", path = "znbg/task/deleteAttach")
    Observable<HttpResult<Map<String, Object>>> deleteTaskFile(@Query("attachIds") String[] ids);

    // 获得所有任务执行人信息
    @GET("znbg/taskExecutor/getExecutorsByTaskId")
    Observable<HttpResult<ListResponse<TaskExecutor>>> getExecutorsByTaskId(@Query("taskId") String id);

    // 获得所有任务参与人信息
    @GET("znbg/taskJoiner/getJoinersByTaskId")
    Observable<HttpResult<ListResponse<TaskJoiner>>> getJoinersByTaskId(@Query("taskId") String id);

    // 更新任务状态和进度
    @FormUrlEncoded
    @PUT("znbg/taskExecutor/updateStatus")
    Observable<HttpResult> updateTaskExecutorStatus(@FieldMap Map<String, Object> params);

    // 新增任务参与人信息
    @POST("znbg/taskJoiner/insert")
    Observable<HttpResult> insertTaskJoiner(@Body TaskJoiner taskJoiner);

    // 删除任务参与人信息（不需要状态码）
    @DELETE("znbg/taskJoiner/deleteJoiner")
    Observable<HttpResult> deleteJoiner(@Query("id") String id, @Query("taskId") String taskId, @Query("userName") String userName);

    // 移交任务执行人
    @PUT("znbg/taskExecutor/updateExecutorToOther")
    Observable<HttpResult> updateExecutorToOther(@Query("id") String id, @Body TaskExecutor executor); // 移交目标id

    // 删除任务执行人信息（不需要状态码）
    @DELETE("znbg/taskExecutor/deleteExecutor")
    Observable<HttpResult> deleteExecutor(@Query("id") String id, @Query("taskId") String taskId, @Query("userName") String userName, @Query("isDel") int isDel, @Query("toUserName") String toUserName);

    // 修改任务参与人
    @PUT("znbg/taskJoiner/updateJoiners")
    Observable<HttpResult> updateJoiners(@Query("taskId") String taskId, @Body List<TaskJoiner> taskJoiners);

    /**********************  工作圈  **********************/


    /**
     * 点赞
     *
     * @param dataBody
     */
    @POST("znbg/friendsInteract/insert")
    Observable<HttpResult<Map<String, Object>>> circleActionPraise(@Body RequestBody dataBody);

    /**
     * 获取工作圈详情
     *
     * @return
     */
    @GET("znbg/fridensDynamic/getFridensVOInfo")
    Observable<HttpResult<CircleDetailResponse>> getCircleDetail(@Query("id") String id);

    /**
     * 查看我的朋友圈
     *
     * @return
     */
    @POST("znbg/fridensDynamic/getFridensVOList")
    Observable<HttpResult<CircleListResponse>> getCircleList(@Query("pageSize") int pageSize, @Query("pageNum") int page);

    /**
     * 查询圈的消息
     *
     * @return
     */
    @POST("znbg/friendsInteract/getUnreadInteract?cmsType=1")
    Observable<HttpResult<CircleUnreadResponse>> getCircleUnreadList();

    /**
     * 发布工作圈动态
     *
     * @param dataBody
     */
    @POST("znbg/fridensDynamic/insert")
    Observable<HttpResult<Map<String, Object>>> createCircle(@Body RequestBody dataBody);

    /**
     * 上传图片到圈
     *
     * @param url
     * @param id
     * @param files
     */
    @Multipart
    @PUT
    Observable<HttpResult> upLoadCircleImage(@Url String url, @Part("id") RequestBody id, @Part List<MultipartBody.Part> files);

    /**
     * 创建newId
     *
     * @return
     */
    @POST("znbg/fridensDynamic/addNew")
    Observable<HttpResult<Map<String, Object>>> getCreateCircleId();

    /**
     * 查看指定用户的工作圈
     *
     * @return
     */
    @POST("znbg/fridensDynamic/getById")
    Observable<HttpResult<CircleListResponse>> getSelfCircle(@Query("userid") String id, @Query("pageSize") int pageSize, @Query("pageNum") int page);

    /**
     * 删除工作圈
     *
     * @param ids
     */
    @HTTP(method = "DELETE", path = "znbg/fridensDynamic/delete")
    Observable<HttpResult<Map<String, Object>>> deleteCircle(@Query("ids") String[] ids);

    /**
     * 修改朋友圈消息已读
     */
    @POST("znbg/friendsInteract/updateUnreadInteract")
    Observable<HttpResult<Map<String, Object>>> circleRead();

    /**
     * 删除工作圈互动
     *
     * @param ids
     */
    @HTTP(method = "DELETE", path = "znbg/friendsInteract/delete")
    Observable<HttpResult<Map<String, Object>>> deleteFriendsInteract(@Query("ids") String[] ids);

    /**
     * 添加好友
     */
    @GET("base/friend/addFriend")
    Observable<HttpResult<JsonObject>> addFriend(@Query("friendId") String id);

    /**
     * 获取sessionid
     */
    @GET("base/user/getSessionId")
    Observable<HttpResult<JSONObject>> getSeesionId();

    /**
     * 获取群组信息
     */
    @GET("base/friend/getRoomInfor")
    Observable<HttpResult<JsonObject>> getRoomInfo(@Query("roomId") String id);

    /**
     * 获取该用户信息
     */
    @GET("base/user/getPersonById")
    Observable<HttpResult<JsonObject>> getPersonById(@Query("userId") String id);

    /**
     * 获取平台列表
     */
    @POST("cloud/platform/querydata")
    Call<HttpResult<ListResponse<PlatformBean>>> getPlatform(@Body List<GetPlatformBean> queryBean);

    /**
     * 获取欢迎页设置
     */
    @GET("mappImg/queryList")
    Observable<HttpResult<Map<String, Object>>> getWelcomeSetting(@Query("imgType") String id);

    /**********************  常用应用  **********************/

    // 应用管理系统接口
    @POST("mpp/h5app/querydata?orderBy=orderNo%20asc")
    Call<HttpResult<ListResponse<WebAppsJsonData>>> getAllWebApps(@Body List<SearchField> searchFields);

    // 应用管理系统接口
    @POST("user/commonApp/querydata?orderBy=orderNo%20asc")
    Call<HttpResult<ListResponse<WebAppsSubJsonData>>> getSubApps(@Body List<SearchField> searchFields);

    // 批量更新常用应用
    @POST("user/commonApp/batchUpdate")
    Observable<HttpResult<Map<String, Object>>> websAppBatchUpdate(@Body List<WebAppsSubJsonData> listBody);

    // 添加常用应用
    @POST("user/commonApp/insert")
    Call<HttpResult> websAppInsert(@Body WebAppsSubJsonData webAppsSubJsonData);

    // 删除常用应用
    @DELETE("user/commonApp/delete")
    Call<HttpResult> websAppDelete(@Query("ids") List<String> ids);

    // 新建常用应用
    @POST("user/commonApp/addNew")
    Call<HttpResult<WebAppsAddNewJson>> addNew();

    /**********************  修改密码  **********************/

    // 获取RSA公钥
    @GET("login/getRsaPublicKey")
    Observable<HttpResult<RsaPublicKeyResponse>> getPublicKey();

    // 修改密码-验证码修改密码
    @POST("userpwd/modifyPassword")
    Observable<HttpResult<Map<String, Object>>> modifyPassword(@Query("uid") String userId, @Query("newPw") String newPw, @Query("verifyCode") String verifyCode);

    // 修改密码-修改密码
    @POST("base/userpwd/userModifyPassword")
    Observable<HttpResult<Map<String, Object>>> changePassword(@Query("oldPw") String oldPwEncode, @Query("newPw") String newPwEncode);

    // 修改密码-发送验证码接口
    @POST("userpwd/sendVerifyCode")
    Observable<HttpResult<VerifyCodeInfo>> sendVerifyCode(@Query("uid") String uid, @Query("receiveType") String receiveType);

    // 发送更换手机号验证码
    @POST("base/user/sendVerifyCode")
    Observable<HttpResult<Map<String, Object>>> sendChangeMobileCode(@Query("newMobile") String newPhone, @Query("userPassword") String oldPw);

    /**********************  更新日志  **********************/
    /*
     * POST /mpp/version/querydata
     * 所有更新接口
     */
    @POST("mpp/version/querydata")
    Observable<HttpResult<ListResponse<VersionInfo>>> queryVersionList(@Query("orderBy") String orderBy, @Body List<SearchField> searchFiledJeson);

    /**********************  系统日志  **********************/
    /*
     * POST /base/sysLog/querydata
     * 系统日志
     */
    @POST("base/sysLog/querydata")
    Observable<HttpResult<ListResponse<SystemLogData>>> queryLogData(@Body List<SearchField> searchFiledJeson, @Query("orderBy") String orderBy);

    /**********************  公共系统日志  **********************/
    /*
     * POST unifiedLog/getLogs
     * 公共系统日志查询接口
     */
    @POST("unifiedLog/getLogs")
    Observable<HttpResult<ListResponse<SystemLogData>>> getTaskLogs(@Body List<SearchField> searchFiledJeson, @Query("orderBy") String orderBy);

    /**
     * Posts to the same unifiedLog/getLogs path, with the same body and orderBy parameters, as
     * getTaskLogs just above, so the two requests differ only in the SearchField list the caller
     * builds. Both return a ListResponse of SystemLogData inside HttpResult. The body argument
     * comes before orderBy here but after it in queryVersionList. Retrofit binds each argument by
     * its annotation and not by its position, so that order changes only the Java signature, never
     * the request that is sent.
     */
    @POST("unifiedLog/getLogs")
    Observable<HttpResult<ListResponse<SystemLogData>>> getPlanLogs(@Body List<SearchField> searchFiledJeson, @Query("orderBy") String orderBy);

    // --------------- 考勤 start-------------------
    @POST("ecykq/timeInterval/getDakaTime")
    Observable<HttpResult<JSONObject>> getDakaTime(@Query("account") String account, @Query("occurredDate") String occurredDate,
                                            @Query("orgCode") String orgCode);

    @POST("ecykq/recordDetail/queryRecordByDate")
    Observable<HttpResult<JSONObject>> queryRecordByDate(@Query("account") String account, @Query("occurredDate") String occurredDate,
                                                  @Query("orgCode") String orgCode);

    /**
     * Takes a prebuilt OkHttp RequestBody, so Retrofit passes its bytes and media type through
     * unchanged instead of running the registered converter. The caller chooses the encoding, for
     * example a JSON string wrapped with a JSON media type. Unlike the two queries above, this
     * POST declares no query parameters, so the URL is the bare path and the request content is
     * whatever that body holds. The response payload is again an untyped JSONObject inside
     * HttpResult.
     */
    @POST("ecykq/recordDetail/saveMobileDakaDetail")
    Observable<HttpResult<JSONObject>> saveMobileDakaDetail(@Body RequestBody dataBody);
    // --------------- 考勤 end ----------------

    // ------------------应用中心 start----------------------------
    @POST("homepage/allm")
    Call<HttpResult<ListResponse<WebAppsJsonData>>> getHomepageApps(@Body List<SearchField> searchFields);
    // ------------------应用中心 end----------------------------

    // --------------------等待数量------------start------------
    @GET("workflow/wfTaskItem/findWfTaskItemCount")
    Observable<HttpResult<JSONObject>> getWaitNum(@Query("sysCode") String sysCode);
    // --------------------等待数量--------------end----------

    // --------------------语音智能--------------start----------------
    @POST("voice/node/queryNodes")
    Observable<HttpResult<JSONObject>> voiceQueryNodes(@Body QueryNodes queryNodes);

    /**
     * Takes no arguments, so Retrofit builds the same request on every call: a POST to
     * voice/log/queryInitialize with an empty body. The JSONObject result inside HttpResult is
     * fetched only once the returned Observable is subscribed, and each new subscription sends the
     * request again.
     */
    @POST("voice/log/queryInitialize")
    Observable<HttpResult<JSONObject>> voiceWelcome();

    /**
     * Has the same shape as voiceWelcome: a POST with no parameters and an empty body to a
     * different voice/log path, returning an untyped JSONObject payload. Because both are cold
     * Observables, subscribing to the two together sends two independent requests, and their
     * replies may arrive in either order.
     */
    @POST("voice/log/queryVoiceHelp")
    Observable<HttpResult<JSONObject>> getVoiceHelp();

    /**
     * Unlike the two POSTs above, this is a GET whose only input is sessionId as a query
     * parameter. Retrofit percent-encodes the value before adding it to the URL. A null id sends
     * the path with no query string at all.
     */
    @GET("voice/node/queryResult")
    Observable<HttpResult<JSONObject>> voiceQueryResult(@Query("sessionId") String sessionId);
    // --------------------语音智能--------------end-------------------

    // --------------------天气--------------start------------
    @GET("v3/weather/weatherInfo?parameters")
    Observable<Map<String, Object>> getWeather(@Query("key") String key, @Query("city") String city, @Query("extensions") String extensions, @Query("output") String output);
    // --------------------天气--------------end------------
}

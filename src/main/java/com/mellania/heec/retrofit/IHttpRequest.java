/*
 * Declares the app's HTTP API as a Retrofit service interface, and Retrofit generates its
 * implementation. Each method binds one verb and path to a typed call. Each call returns an RxJava
 * Observable of BaseResponse wrapping the payload type. Request models from the request package go
 * out as the body through the registered converter. Endpoints cover account actions, about and
 * version info, forum live lists and booking, exhibitions, halls, exhibitors, exhibits, news, and
 * the user's footprint and collection lists. Only some methods take the session token, which they
 * send in a header named token.
 */
package com.mellania.heec.retrofit;

import com.mellania.heec.retrofit.model.request.ApkReq;
import com.mellania.heec.retrofit.model.request.BoothMapListReq;
import com.mellania.heec.retrofit.model.request.BusinessCardHolderReq;
import com.mellania.heec.retrofit.model.request.CheckIsHasLiveReq;
import com.mellania.heec.retrofit.model.request.ExhibitDetailReq;
import com.mellania.heec.retrofit.model.request.ExhibitListReq;
import com.mellania.heec.retrofit.model.request.ExhibitionHallReq;
import com.mellania.heec.retrofit.model.request.ExhibitorDetailReq;
import com.mellania.heec.retrofit.model.request.ExhibitorListReq;
import com.mellania.heec.retrofit.model.request.ExhibitorLiveListReq;
import com.mellania.heec.retrofit.model.request.ExhibotorsLiveListReq;
import com.mellania.heec.retrofit.model.request.ExpoDetailReq;
import com.mellania.heec.retrofit.model.request.ForumListReq;
import com.mellania.heec.retrofit.model.request.ForumLiveDateListReq;
import com.mellania.heec.retrofit.model.request.HeecHistoryReq;
import com.mellania.heec.retrofit.model.request.HomePageReq;
import com.mellania.heec.retrofit.model.request.LikeReq;
import com.mellania.heec.retrofit.model.request.LiveListReq;
import com.mellania.heec.retrofit.model.request.LoginReq;
import com.mellania.heec.retrofit.model.request.NewsCategoryListReq;
import com.mellania.heec.retrofit.model.request.NewsListReq;
import com.mellania.heec.retrofit.model.request.RegisterReq;
import com.mellania.heec.retrofit.model.request.ResetPswReq;
import com.mellania.heec.retrofit.model.request.SubscribeLiveReq;
import com.mellania.heec.retrofit.model.request.UpdateExpoInfoReq;
import com.mellania.heec.retrofit.model.request.UserSubscribeLiveReq;
import com.mellania.heec.retrofit.model.response.AboutResp;
import com.mellania.heec.retrofit.model.response.ApkResp;
import com.mellania.heec.retrofit.model.response.BoothMapListResp;
import com.mellania.heec.retrofit.model.response.BusinessCardHolderResp;
import com.mellania.heec.retrofit.model.response.ExhibitDetailResp;
import com.mellania.heec.retrofit.model.response.ExhibitListResp;
import com.mellania.heec.retrofit.model.response.ExhibitorDetailResp;
import com.mellania.heec.retrofit.model.response.ExhibitorListResp;
import com.mellania.heec.retrofit.model.response.ExhibotorsLiveListResp;
import com.mellania.heec.retrofit.model.response.ExhibotorsLiveListResp2;
import com.mellania.heec.retrofit.model.response.ExhibtionHallResp;
import com.mellania.heec.retrofit.model.response.ExpoDetailResp;
import com.mellania.heec.retrofit.model.response.ForumListResp;
import com.mellania.heec.retrofit.model.response.GetUserInfoResp;
import com.mellania.heec.retrofit.model.response.HeecHistoryResp;
import com.mellania.heec.retrofit.model.response.HomeResp;
import com.mellania.heec.retrofit.model.response.LiveListResp;
import com.mellania.heec.retrofit.model.response.LoginResp;
import com.mellania.heec.retrofit.model.response.NewsCategoryListResp;
import com.mellania.heec.retrofit.model.response.NewsDetailResp;
import com.mellania.heec.retrofit.model.response.NewsListResp;
import com.mellania.heec.retrofit.model.response.SubscribeLiveResp;
import com.mellania.heec.retrofit.model.response.UpdateExpoResp;
import com.mellania.heec.retrofit.model.response.UserSubscribeLiveResp;

import io.reactivex.Observable;

import java.util.List;

import javax.annotation.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IHttpRequest {

    //注册
    @POST("/app/me/regAppUser")
    Observable<BaseResponse<String>> register(@Header("token") String authorization, @Body RegisterReq body);

    //关于展会
    @GET("/app/about/aboutExpo")
    Observable<BaseResponse<AboutResp>> getAbout(@Header("token") String authorization);

    //展会历史
    @POST("/app/selectExpoLinkInfoPage")
    Observable<BaseResponse<HeecHistoryResp>> getHeecHistoryData(@Body HeecHistoryReq heecHistoryReq);

    //登录
    @POST("/app/login")
    Observable<BaseResponse<LoginResp>> login(@Header("token") String authorization, @Body LoginReq body);

    //退出登录
    @GET("/app/logout")
    Observable<BaseResponse<String>> logout();

    //重置密码
    @POST("/app/me/updateAppUserPwd")
    Observable<BaseResponse<String>> resetPsw(@Body ResetPswReq resetPswReq);

    //首页内容
    @POST("/app/index")
    Observable<BaseResponse<HomeResp>> getHomePage(@Nullable @Header("token") String authorization, @Body HomePageReq req);

    //展馆地图列表
    @POST("/app/expo/selectHallInfoList")
    Observable<BaseResponse<List<BoothMapListResp>>> getBoothMapList(@Header("token") String authorization,@Body BoothMapListReq req);

    //版本信息
    @POST("/app/about/selectVersionInfo")
    Observable<BaseResponse<ApkResp>> getApk(@Header("token") String authorization, @Body ApkReq req);

    //主页直播列表
    @POST("/app/expo/selectMerchantLiveInfoPage")
    Observable<BaseResponse<LiveListResp>> getLiveListData(@Body LiveListReq liveListReq);

    // 直播列表 接口
    @POST("/app/forum/selectLiveInfoPage")
    Observable<BaseResponse<ForumListResp>> getForumList(@Nullable @Header("token") String authorization, @Body ForumListReq req);

    //直播日期 接口
    @POST("/app/forum/selectLiveDateList")
    Observable<BaseResponse<List<String>>> getForumLiveDateList(@Header("token") String authorization, @Body ForumLiveDateListReq req);

    //查看直播状态
    @POST("/app/forum/isHavingLiveByState")
    Observable<BaseResponse<Boolean>> checkIsHasLive(@Body CheckIsHasLiveReq req);

    //预约直播
    @POST("/app/forum/subscribeLive")
    Observable<BaseResponse<SubscribeLiveResp>> subscribeLive(@Body SubscribeLiveReq subscribeLiveReq);

    //已经预约的直播
    @POST("/app/forum/selectUserSubscribeLiveInfoPage")
    Observable<BaseResponse<UserSubscribeLiveResp>> getUserSubscribeLiveData(@Body UserSubscribeLiveReq userSubscribeLiveReq);

    /********************** 以下是 Expo *****************************/

    //展会下拉列表
    @POST("/app/expo/selectExpoDropdownInfoList4App")
    Observable<BaseResponse<List<UpdateExpoResp>>> getUpdateExpo(@Header("token") String authorization, @Body UpdateExpoInfoReq req);

    //展会首页
    @POST("/app/expo/selectExpoDetail")
    Observable<BaseResponse<ExpoDetailResp>> getExpoDetail(@Nullable @Header("token") String authorization, @Body ExpoDetailReq expoDetailReq);

    //展馆列表
    @POST("/app/expo/selectHallInfoList")
    Observable<BaseResponse<ExhibtionHallResp>> getExhibitionHallList(@Header("token") String authorization, @Body ExhibitionHallReq req);

    //参展商列表
    @POST("/app/expo/selectMerchantInfoPage")
    Observable<BaseResponse<ExhibitorListResp>> getExhibitorList(@Nullable @Header("token") String authorization, @Body ExhibitorListReq req);

    //参展商详情
    @POST("/app/expo/selectMerchantDetail")
    Observable<BaseResponse<ExhibitorDetailResp>> getExhibitorDetail(@Header("token") String authorization, @Body ExhibitorDetailReq req);

    //参展商历史访问
    @POST("/app/me/selectMerchantFootprintInfoPage")
    Observable<BaseResponse<ExhibitorListResp>> getExhibitorHistoryList(@Body ExhibitorListReq req);

    //参展商收藏列表
    @POST("/app/me/selectCollectionMerchantInfoPage")
    Observable<BaseResponse<ExhibitorListResp>> getMyCollection(@Body ExhibitorListReq req);

    //展品列表
    @POST("/app/expo/selectGoodsInfoPage")
    Observable<BaseResponse<ExhibitListResp>> getExhibitList(@Header("token") String authorization, @Body ExhibitListReq req);

    //展品收藏列表
    @POST("/app/me/selectCollectionGoodsInfoPage")
    Observable<BaseResponse<ExhibitListResp>> getExhibitListCollect(@Body ExhibitListReq req);

    //展品详情
    @POST("/app/expo/selectGoodsDetail")
    Observable<BaseResponse<ExhibitDetailResp>> getExhibitDetail(@Header("token") String authorization, @Body ExhibitDetailReq req);

    //展品历史访问
    @POST("/app/me/selectGoodsFootprintInfoPage")
    Observable<BaseResponse<ExhibitListResp>> getExhibitHistoryList(@Body ExhibitListReq req);

    //资讯类型列表
    @POST("/app/information/selectInformationCategoryInfoList")
    Observable<BaseResponse<List<NewsCategoryListResp.DataBean>>> getNewsCategoryList(@Nullable @Header("token") String authorization, @Body NewsCategoryListReq req);

    //资讯分页列表
    @POST("/app/information/selectInformationInfoPage")
    Observable<BaseResponse<NewsListResp>> getNewsList(@Nullable @Header("token") String authorization, @Body NewsListReq req);

    //资讯详情
    @GET("/app/information/selectInformationDetail")
    Observable<BaseResponse<NewsDetailResp>> getNewsDetail(@Query("informationId") String newsId);

    //资讯历史
    @POST("/app/me/selectInformationFootprintInfoPage")
    Observable<BaseResponse<NewsListResp>> getNewsHistoryList(@Body NewsListReq req);

    //资讯收藏
    @POST("/app/me/selectCollectionInformationInfoPage")
    Observable<BaseResponse<NewsListResp>> getNewsCollectionList(@Body NewsListReq req);

    //获取用户信息
    @GET("/app/me/selectAppUserInfo")
    Observable<BaseResponse<GetUserInfoResp>> getUserInfo(@Nullable @Header("token") String authorization);

    //注销账号
    @POST("/app/me/deleteAppUser")
    Observable<BaseResponse<String>> cancelAccount();

    //名片夹
    @POST("/app/me/selectCollectionCarteInfoPage")
    Observable<BaseResponse<BusinessCardHolderResp>> getBusinessCardList(@Nullable @Header("token") String authorization, @Body BusinessCardHolderReq req);

    //收藏
    @POST("/app/me/collection")
    Observable<BaseResponse<String>> updateLike(@Nullable @Header("token") String authorization, @Body LikeReq req);

    //直播页面
    @POST("/app/forum/selectMerchantLiveInfoPage")
    Observable<BaseResponse<ExhibotorsLiveListResp>> getExhibitorsLiveList(@Body ExhibotorsLiveListReq req);

    /**
     * Unlike getExhibitorsLiveList, this posts an ExhibitorLiveListReq to the live-merchant list
     * path. It decodes the payload as a list of ExhibotorsLiveListResp2 rather than one paged
     * object. The paging, date, state, range and title filters all come from that body. Like
     * getExhibitorsLiveList, it sends no token header.
     */
    @POST("/app/forum/selectLiveMerchantInfoList")
    Observable<BaseResponse<List<ExhibotorsLiveListResp2>>> getExhibitorsLiveList2(@Body ExhibitorLiveListReq req);

}

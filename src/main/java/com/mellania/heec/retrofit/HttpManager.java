/*
 * Builds one Retrofit client on OkHttpManager's OkHttpClient with Gson conversion and RxJava2 call
 * adapters, and exposes methods that each wrap IHttpRequest calls. Each public method picks the
 * IHttpRequest call and passes the request object and, for some endpoints, a stored token. It then
 * hands the resulting Observable to the private subscribe helper. That helper runs the request on
 * the io scheduler and delivers the BaseResponse to the caller's HttpCallBack on the Android main
 * thread. The instance is a lazily built singleton, so every caller shares one IHttpRequest proxy,
 * and some list methods choose their endpoint from a caller-supplied string.
 */
package com.mellania.heec.retrofit;

import android.app.Activity;

import com.mellania.heec.retrofit.model.request.ApkReq;
import com.mellania.heec.retrofit.model.request.BoothMapListReq;
import com.mellania.heec.retrofit.model.request.BusinessCardHolderReq;
import com.mellania.heec.retrofit.model.request.CheckIsHasLiveReq;
import com.mellania.heec.retrofit.model.request.ExhibitDetailReq;
import com.mellania.heec.retrofit.model.request.ExhibitListReq;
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
import com.mellania.heec.retrofit.model.response.ExpoDetailResp;
import com.mellania.heec.retrofit.model.response.ForumListResp;
import com.mellania.heec.retrofit.model.response.GetUserInfoResp;
import com.mellania.heec.retrofit.model.response.HeecHistoryResp;
import com.mellania.heec.retrofit.model.response.LiveListResp;
import com.mellania.heec.retrofit.model.response.LoginResp;
import com.mellania.heec.retrofit.model.response.NewsCategoryListResp;
import com.mellania.heec.retrofit.model.response.NewsDetailResp;
import com.mellania.heec.retrofit.model.response.NewsListResp;
import com.mellania.heec.retrofit.model.response.SubscribeLiveResp;
import com.mellania.heec.retrofit.model.response.UpdateExpoResp;
import com.mellania.heec.retrofit.model.response.UserSubscribeLiveResp;
import com.mellania.heec.utils.DataUtils;
import com.mellania.heec.utils.PreferenceUtils;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {
    private final String TAG = "HttpManager";
    /**
     * Marked volatile so that a thread passing the unsynchronized first check in getInstance sees
     * a fully constructed manager, not one whose fields are still being written.
     */
    private volatile static HttpManager INSTANCE;
    /**
     * Assigned once in the private constructor and used by every endpoint method below.
     */
    private IHttpRequest mHttpRequest;
    private final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Private, so getInstance is the only way to build one. The base URL comes from the
     * heec.api.url system property when it is set, otherwise from URL_PRODUCT. Retrofit rejects a
     * base URL whose path does not end in a slash, which would make this constructor throw.
     */
    private HttpManager() {
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(new OkHttpManager().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty("heec.api.url", WebConstantUtils.Url.URL_PRODUCT));

        Retrofit retrofit = builder.build();
        // The proxy's methods return cold Observables: no network request is made until subscribe
        // attaches an observer.
        mHttpRequest = retrofit.create(IHttpRequest.class);
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building their own manager.
     */
    public static HttpManager getInstance() {
        if (INSTANCE == null) {
            synchronized (HttpManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 统一订阅方法
     */
    private void subscribe(Activity activity, Observable observable, HttpCallBack subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 注册
     */
    public void register(RxFragmentActivity activity, RegisterReq registerReq, HttpCallBack<String> subscriber) {
        // The first argument is null here and in most other two-argument endpoints; login,
        // getBusinessCardList and updateLike are the ones that pass a stored token in that
        // position.
        subscribe(activity, mHttpRequest.register(null, registerReq), subscriber);
    }



    /**
     * 登录
     */
    public void login(RxFragmentActivity activity, LoginReq loginReq, HttpCallBack<LoginResp> subscriber) {
        // The static AUTHOR_TOKEN is reset to empty before the login Observable is built, while
        // the call itself still receives DataUtils.getToken() as its first argument.
        WebConstantUtils.AUTHOR_TOKEN = "";
        subscribe(activity, mHttpRequest.login(DataUtils.getToken(), loginReq), subscriber);
    }

    /**
     * 退出登录
     */
    public void logout(RxFragmentActivity activity, HttpCallBack<String> subscriber) {
        // Takes no request body and no token argument; the callback's data is a plain String.
        subscribe(activity, mHttpRequest.logout(), subscriber);
    }

    /**
     * 注销账号
     */
    public void cancelAccount(RxFragmentActivity activity, HttpCallBack<String> subscriber) {
        subscribe(activity, mHttpRequest.cancelAccount(), subscriber);
    }

    /**
     * 修改密码
     */
    public void resetPsw(RxFragmentActivity activity, ResetPswReq resetPswReq, HttpCallBack<String> subscriber) {
        subscribe(activity, mHttpRequest.resetPsw(resetPswReq), subscriber);
    }

    /**
     * 首页信息
     */
    public void getHomePage(RxFragmentActivity activity, HomePageReq homePageReq, HttpCallBack subscriber) {
        // Unlike the other methods, the callback here is a raw HttpCallBack, so onSuccess receives
        // whatever data type the home page endpoint declares without a compile-time check.
        subscribe(activity, mHttpRequest.getHomePage(null, homePageReq), subscriber);
    }

    /**
     * 博览会详情
     */
    public void getExpoDetail(RxFragmentActivity activity, ExpoDetailReq expoDetailReq, HttpCallBack<ExpoDetailResp> subscriber) {
        subscribe(activity, mHttpRequest.getExpoDetail(null, expoDetailReq), subscriber);
    }

    /**
     * 论坛直播日期
     */
    public void getForumLiveDateList(RxFragmentActivity activity, ForumLiveDateListReq forumLiveDateListReq, HttpCallBack<List<String>> subscriber) {
        subscribe(activity, mHttpRequest.getForumLiveDateList(null, forumLiveDateListReq), subscriber);
    }

    /**
     * 论坛直播日期对应的直播列表
     */
    public void getForumList(RxFragmentActivity activity, ForumListReq forumListReq, HttpCallBack<ForumListResp> subscriber) {
        subscribe(activity, mHttpRequest.getForumList(null, forumListReq), subscriber);
    }

    /**
     * 企业列表
     */
    public void getExhibitorList(RxFragmentActivity activity, ExhibitorListReq exhibitorListReq, HttpCallBack<ExhibitorListResp> subscriber,String from) {
        // The endpoint depends on the caller name in from: ExpositionFragment and SearchActivity
        // share the general list, MyCollectionActivity gets the collection list and
        // HistoryActivity the history list. Any other value subscribes to nothing, so the callback
        // never fires. A null from throws NullPointerException because equals is called on it.
        if (from.equals("ExpositionFragment")||from.equals("SearchActivity")){
            subscribe(activity, mHttpRequest.getExhibitorList(null,exhibitorListReq), subscriber);
        } else if (from.equals("MyCollectionActivity")){
            subscribe(activity, mHttpRequest.getMyCollection(exhibitorListReq), subscriber);
        } else if (from.equals("HistoryActivity")){
            subscribe(activity,mHttpRequest.getExhibitorHistoryList(exhibitorListReq),subscriber);
        }
    }

    /**
     * 企业详情
     */
    public void getExhibitorDetail(RxFragmentActivity activity, ExhibitorDetailReq exhibitorDetailReq, HttpCallBack<ExhibitorDetailResp> subscriber) {
        subscribe(activity, mHttpRequest.getExhibitorDetail(null, exhibitorDetailReq), subscriber);
    }

    /**
     * 展品详情
     */
    public void getExhibitDetail(RxFragmentActivity activity, ExhibitDetailReq exhibitDetailReq, HttpCallBack<ExhibitDetailResp> subscriber) {
        subscribe(activity, mHttpRequest.getExhibitDetail(null, exhibitDetailReq), subscriber);
    }

    /**
     * 同步博览会信息
     */
    public void getUpdateExpo(RxFragmentActivity activity, UpdateExpoInfoReq updateExpoInfoReq, HttpCallBack<List<UpdateExpoResp>> subscriber) {
        subscribe(activity, mHttpRequest.getUpdateExpo(null, updateExpoInfoReq), subscriber);
    }


    /**
     * 展会详情-关于部分
     */
    public void getAbout(RxFragmentActivity activity, HttpCallBack<AboutResp> subscriber) {
        subscribe(activity, mHttpRequest.getAbout(null), subscriber);
    }


    /**
     * 关于部分-获取安卓最新版的地址&版本号
     */
    public void getApk(RxFragmentActivity activity, ApkReq req, HttpCallBack<ApkResp> subscriber) {
        subscribe(activity, mHttpRequest.getApk(null, req), subscriber);
    }


    /**
     * 展会详情-关于部分-展区地图
     */
    public void getBoothMapList(RxFragmentActivity activity, BoothMapListReq boothMapListReq, HttpCallBack<List<BoothMapListResp>> subscriber) {
        subscribe(activity, mHttpRequest.getBoothMapList(null, boothMapListReq), subscriber);
    }


    /**
     * 展品列表
     */
    public void getExhibitList(RxFragmentActivity activity, ExhibitListReq exhibitListReq, HttpCallBack<ExhibitListResp> subscriber,String from) {
        // Only the collection and history names are singled out here; unlike in getExhibitorList,
        // every other non-null value falls back to the general exhibit list. A null from still
        // throws, because equals is called on it.
        if (from.equals("MyCollectionActivity")){
            subscribe(activity, mHttpRequest.getExhibitListCollect(exhibitListReq), subscriber);
        } else if (from.equals("HistoryActivity")){
            subscribe(activity, mHttpRequest.getExhibitHistoryList(exhibitListReq), subscriber);
        } else  {
            subscribe(activity, mHttpRequest.getExhibitList(null, exhibitListReq), subscriber);
        }
    }


    /**
     * 新闻分类列表
     */
    public void getNewsCategoryList(RxFragmentActivity activity, NewsCategoryListReq newsCategoryListReq, HttpCallBack<List<NewsCategoryListResp.DataBean>> subscriber) {
        subscribe(activity, mHttpRequest.getNewsCategoryList(null, newsCategoryListReq), subscriber);
    }

    /**
     * 新闻详情列表
     */
    public void getNewsList(RxFragmentActivity activity, NewsListReq newsListReq, HttpCallBack<NewsListResp> subscriber, String from) {
        // The constant is the receiver of equals, so a null from is accepted and falls through to
        // the general news list, as does any unmatched value. footprintNews selects the history
        // endpoint and collectionNews the collection endpoint.
        if ("footprintNews".equals(from)) {
            subscribe(activity, mHttpRequest.getNewsHistoryList(newsListReq), subscriber);
        } else if ("collectionNews".equals(from)) {
            subscribe(activity, mHttpRequest.getNewsCollectionList(newsListReq), subscriber);
        } else
            subscribe(activity, mHttpRequest.getNewsList(null, newsListReq), subscriber);
    }


    /**
     * 新闻详情
     */
    public void getNewsDetail(RxFragmentActivity activity, String req, HttpCallBack<NewsDetailResp> subscriber) {
        // The request is a bare String passed as the only argument, not a request object.
        subscribe(activity, mHttpRequest.getNewsDetail(req), subscriber);
    }

    /**
     * 名片夹列表
     */
    public void getBusinessCardList(RxFragmentActivity activity, BusinessCardHolderReq businessCardHolderReq, HttpCallBack<BusinessCardHolderResp> subscriber) {
        // The token is read from PreferenceUtils each time this method runs, whereas login reads
        // it from DataUtils.
        subscribe(activity, mHttpRequest.getBusinessCardList(PreferenceUtils.getInstance().getToken(), businessCardHolderReq), subscriber);
    }

    /**
     * 获取个人信息
     */
    public void getUserInfo(RxFragmentActivity activity, HttpCallBack<GetUserInfoResp> subscriber) {
        subscribe(activity, mHttpRequest.getUserInfo(null), subscriber);
    }

    /**
     * 收藏/取消收藏
     */
    public void updateLike(RxFragmentActivity activity, LikeReq likeReq, HttpCallBack<String> subscriber) {
        // Uses the PreferenceUtils token like getBusinessCardList; the data returned is a plain
        // String.
        subscribe(activity, mHttpRequest.updateLike(PreferenceUtils.getInstance().getToken(), likeReq), subscriber);
    }


    /**
     * 直播列表
     */
    public void getLiveListData(RxFragmentActivity activity, LiveListReq liveListReq, HttpCallBack<LiveListResp> subscriber) {
        // From here on, each endpoint takes only its request object, with no token or null first
        // argument.
        subscribe(activity, mHttpRequest.getLiveListData(liveListReq), subscriber);
    }

    /**
     * 用户订阅直播列表
     */
    public void getUserSubscribeLiveData(Activity activity, UserSubscribeLiveReq userSubscribeLiveReq, HttpCallBack<UserSubscribeLiveResp> subscriber) {
        // These methods accept any Activity rather than RxFragmentActivity; subscribe treats both
        // the same.
        subscribe(activity, mHttpRequest.getUserSubscribeLiveData(userSubscribeLiveReq), subscriber);
    }

    /**
     * 参展企业列表
     */
    public void getExhibitorsLiveList(Activity activity, ExhibotorsLiveListReq exhibotorsLiveListReq, HttpCallBack<ExhibotorsLiveListResp> subscriber) {
        subscribe(activity, mHttpRequest.getExhibitorsLiveList(exhibotorsLiveListReq), subscriber);
    }

    /**
     * 参展企业列表2
     */
    public void getExhibitorsLiveList2(Activity activity, ExhibitorLiveListReq exhibitorLiveListReq, HttpCallBack<List<ExhibotorsLiveListResp2>> subscriber) {
        // Unlike getExhibitorsLiveList, this variant's data is a list of ExhibotorsLiveListResp2
        // rather than a single response object.
        subscribe(activity, mHttpRequest.getExhibitorsLiveList2(exhibitorLiveListReq), subscriber);
    }


    /**
     * 直播预约/取消预约
     */
    public void subscribeLive(Activity activity, SubscribeLiveReq subscribeLiveReq, HttpCallBack<SubscribeLiveResp> subscriber) {
        subscribe(activity, mHttpRequest.subscribeLive(subscribeLiveReq), subscriber);
    }

    /**
     * 判断用户是否有被提醒的订阅直播
     */
    public void checkIsHasLive(Activity activity, CheckIsHasLiveReq checkIsHasLiveReq, HttpCallBack<Boolean> subscriber) {
        // The answer comes back as the Boolean data of a success response; a failure code goes to
        // onFailure instead, so onSuccess only sees the flag.
        subscribe(activity, mHttpRequest.checkIsHasLive(checkIsHasLiveReq), subscriber);
    }

    /**
     * 往届回顾数据
     */
    public void getHeecHistoryData(Activity activity, HeecHistoryReq heecHistoryReq, HttpCallBack<HeecHistoryResp> subscriber) {
        // Like every method here, it returns at once and reports only through the callback on the
        // main thread.
        subscribe(activity, mHttpRequest.getHeecHistoryData(heecHistoryReq), subscriber);
    }
}

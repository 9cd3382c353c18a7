/*
 * Ties the ad SDK together behind one shared instance. getInstance builds that instance from
 * manifest metadata and saved preferences. The public methods for video ads, client-side rewards,
 * offer walls and action tracking all send requests through one lazily created NetworkClient, with
 * this object as the listener. Each request carries a numeric code (15 pending rewards, 16 reward
 * completion, 17 video list, 18 campaign join, 20 action upload) that onNetResponseListener uses
 * to route the reply. loadVideoAd must fill videoList before showVideoAd can do anything. Reward
 * completion reuses the session values saved from the last pending-reward reply.
 */
package com.igaworks.adpopcorn.cores;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.igaworks.adpopcorn.activity.ApVideoAdActivity;
import com.igaworks.adpopcorn.activity.view.AdPopcornActivityUtil;
import com.igaworks.adpopcorn.activity.view.AdPopcornActivityUtil.ProgressDialog;
import com.igaworks.adpopcorn.activity.view.OfferWallDialog;
import com.igaworks.adpopcorn.cores.parser.ClientRewardResult;
import com.igaworks.adpopcorn.cores.parser.RewardListParser;
import com.igaworks.adpopcorn.cores.parser.VideoListParser;
import com.igaworks.adpopcorn.cores.net.NetworkClient;
import com.igaworks.adpopcorn.cores.net.NetworkClient.ResponseListener;
import com.igaworks.adpopcorn.cores.common.APUpdateLog;
import com.igaworks.adpopcorn.cores.common.APVideoError;
import com.igaworks.adpopcorn.cores.common.AdPopcornLogger;
import com.igaworks.adpopcorn.cores.common.CommonResources;
import com.igaworks.adpopcorn.cores.common.NetworkUtil;
import com.igaworks.adpopcorn.cores.common.ScreenUtil;
import com.igaworks.adpopcorn.cores.request.complete.SessionStore;
import com.igaworks.adpopcorn.cores.model.APClientRewardItem;
import com.igaworks.adpopcorn.cores.model.NetworkResponse;
import com.igaworks.adpopcorn.cores.model.VideoCampaign;
import com.igaworks.adpopcorn.cores.request.SessionParams;
import com.igaworks.adpopcorn.cores.request.SignedRequest;
import com.igaworks.adpopcorn.interfaces.IAPClientRewardCallbackListener;
import com.igaworks.adpopcorn.interfaces.IAPLoadVideoAdEventListener;
import com.igaworks.adpopcorn.interfaces.IAPShowVideoAdEventListener;
import com.igaworks.adpopcorn.interfaces.IAdPOPcornEventListener;
import com.igaworks.core.AdvertisingIdClient;
import com.igaworks.core.DeviceIDManger;
import com.igaworks.impl.CommonFrameworkFactory;
import com.igaworks.impl.CommonFrameworkImpl;
import com.igaworks.interfaces.ICommonAPCallbackListener;

import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the network response callback, and also the client reward and common framework
 * callbacks so it can pass those events on to the app's own listeners.
 */
public class AdPopcornCore implements ResponseListener,
		IAPClientRewardCallbackListener,ICommonAPCallbackListener {

	/**
	 * Replaced by every loadVideoAd and showVideoAd call, so later toasts, dialogs and activity
	 * launches use the most recent caller's context; showLoadingDialog casts it to Activity.
	 */
	private Context context;
	
	// 네트워크 객체. 필요할 때 초기화된다.
	private NetworkClient requestClient; 
	/**
	 * Set by showLoadingDialog and cleared by dismissDialog, which the handlers for codes 17, 18
	 * and 20 call first, so any one of those replies closes the overlay.
	 */
	private ProgressDialog progressDialog;
	
	// 오퍼월이 닫힐 때 알려줄 리스너.
	private IAdPOPcornEventListener eventListener = null;
	
	/**
	 * Holds app key, sign key, market, ad id (used as the usn) and network type; filled in
	 * getInstance and later changed by setUsn, setMarket and setAdParameter.
	 */
	private AdPopcornConfig config;
	/**
	 * Static switch read at each video and action request to choose the staging or production
	 * host; the three reward requests use the production host whatever this holds.
	 */
	public static boolean useStagingServer = false;
	
	/**
	 * Written by the constructor as well as by getInstance, so constructing an AdPopcornCore
	 * directly also replaces the shared instance.
	 */
	private static AdPopcornCore instance;

	/**
	 * Log tags passed to AdPopcornLogger: the first for sessions and actions, the second for
	 * client reward traffic, the third for video ad traffic.
	 */
	private final String tagAdPopcorn = "IGAW_ADPOPCORN";
	private final String tagClientReward = "IGAW_ADPOPCORN_CLIENT_REWARD";
	private final String tagVideoAd = "IGAW_VIDEO_AD";
	
	/**
	 * Builds the signed parameters for pending-reward requests; its credentials are refreshed
	 * whenever the ad id, app key or hash key changes, through setUsn and setAdParameter.
	 */
	private SignedRequest pendingRewardStore = new SignedRequest();

	private CommonFrameworkImpl commonFramework;
	private CommonResources commonResources;
	/**
	 * Builds reward completion requests; reinitialised only when the app key or hash key parameter
	 * changes, not when the usn changes.
	 */
	private SessionStore sessionStore = new SessionStore();
	/**
	 * Filled only by parseRewardList from a pending-reward reply; a completion sent before any
	 * such reply uses whatever values this object holds from creation.
	 */
	private SessionParams sessionParams = new SessionParams();

	/**
	 * True only after the manifest's reward server type is "client" or setClientRewardMode(true);
	 * requestPendingRewards returns at once while it is false.
	 */
	private boolean clientRewardMode = false;
	private IAPClientRewardCallbackListener rewardListener = null;

	/**
	 * Receives load results, and also the follow-up OnLoadVideoAdSuccess or 5005 failure after
	 * every show attempt.
	 */
	private IAPLoadVideoAdEventListener loadVideoListener = null;
	private IAPShowVideoAdEventListener showVideoListener = null;
	/**
	 * List of VideoCampaign entries from the last load reply with a true Result; a failed load
	 * leaves the previous list in place.
	 */
	private List videoList;
	/**
	 * Position of the next campaign to show; reset by loadVideoAd, advanced after each show
	 * attempt and wrapped to zero after the last entry.
	 */
	private int videoIndex = 0;
	
	private boolean videoFlag = false;
	
	/**
	 * Zero means no value cached in memory; getExceptionPermission then reads the stored
	 * preference instead.
	 */
	private int exceptionPermission = 0;

	/**
	 * Registers itself as the shared instance and as the common framework callback, loads
	 * resources, then applies config and pushes its app key, ad id and sign key into both request
	 * stores. Failures while applying config are swallowed, so construction continues.
	 */
	public AdPopcornCore(Context context, AdPopcornConfig config) {
		this.context = context;
		instance = this;

		// Registering this object lets the common framework deliver usn changes to OnCommonSetUsn.
		commonFramework = (CommonFrameworkImpl)CommonFrameworkFactory.getCommonFramework();
		if(commonFramework != null){
			commonFramework.setCommonAPCallbackListener(this);
		}

		commonResources = CommonResources.getInstance(context);
		if(commonResources != null)
			commonResources.load();

		
		try{
			this.context = context;
			this.config = config;
			
			// The network type is captured once here; showVideoAd measures it again for its own
			// request.
			this.config.setNetworkType( NetworkUtil.getNetworkType( context ) );
			
			if(this.pendingRewardStore == null){
				this.pendingRewardStore = new SignedRequest();
			}
			
			// Must run after config is assigned, so the signer gets the current app key, ad id and
			// sign key instead of empty values.
			this.pendingRewardStore.setCredentials(this.config.getAppKey(), this.config.getAdId(), this.config.getSignKey(), this.context);
			
			if(this.sessionStore == null){
				this.sessionStore = new SessionStore();
			}
			
			this.sessionStore.initialize(this.config.getAppKey(), this.config.getAdId(), this.context);
		}catch(Exception e){
		}
		
		Log.d("IGAW_QA","adpopcorn sdk version : " + APUpdateLog.SDK_VERSION);
		Log.d("IGAW_QA","adpopcorn sdk app key : " + this.config.getAppKey());
	}

	/**
	 * get an instance of AdPOPcornCore.
	 * @return AdPOPcornCore instance
	 */
	
	public static AdPopcornCore getInstance(Context context) {
		if (instance == null) {
			AdPopcornConfig config = new AdPopcornConfig(context);
			boolean isApplicationRewardType = false;
			
			try{
				ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
				// When the manifest has no meta-data, ai.metaData is null, which throws here and
				// skips every later key; the catch leaves config with its defaults and the reward
				// type false.
				if(ai.metaData.containsKey("igaworks_app_key"))
					config.setAppKey("" + ai.metaData.get("igaworks_app_key"));

				if(ai.metaData.containsKey("igaworks_hash_key"))
					config.setSignKey("" + ai.metaData.get("igaworks_hash_key"));
				
				if(ai.metaData.containsKey("igaworks_market_info"))
					config.setMarket("" + ai.metaData.get("igaworks_market_info"));
				
				String rewardServerType = "";
				if(ai.metaData.containsKey("igaworks_reward_server_type")){
					rewardServerType = ai.metaData.getString("igaworks_reward_server_type");
				}
				
				// Only the exact value "client" enables client reward mode; a missing key keeps
				// the empty string and selects server mode.
				if(rewardServerType != null && rewardServerType.equals("client")){
					isApplicationRewardType = true;
					Log.d("IGAW_QA","adpopcron sdk reward type : sdk(client)");
				}else{
					isApplicationRewardType = false;
					Log.d("IGAW_QA","reward server type : server");
				}
				
			}catch(Exception e){
				e.printStackTrace();
			}
	
			instance = new AdPopcornCore(context, config);
			
			// Only ever switches client mode on here, because the field already defaults to false.
			if(isApplicationRewardType) instance.setClientRewardMode(isApplicationRewardType);
			// The restores run after construction, so a saved usn replaces the ad id and a saved
			// market replaces the manifest market.
			instance.restoreUsn(context);
			instance.restoreMarket(context);
			
			// 국내 마켓 앱 중 하나라도 설치되어 있는지 확인
			PackageManager pm = context.getPackageManager( );
			// Starts true, and each probe either confirms a package or sets the flag false,
			// because getApplicationInfo throws for a package that is not installed. Once a
			// package is found, the later probes are skipped: if only the third package exists,
			// the first two set false and the third sets true.
			boolean hasSktStore = true;
			try {
			     pm.getApplicationInfo("com.skt.skaf.A000Z00040", 0);
			} catch(Exception e) {
			     hasSktStore = false;
			}
			
			
			if(!hasSktStore){
				try {
				     pm.getApplicationInfo("com.kt.olleh.storefront", 0);
				     hasSktStore = true;
				} catch(Exception e) {
					hasSktStore = false;
				}
			}
			
			if(!hasSktStore){
				try {
				     pm.getApplicationInfo("com.kt.olleh.istore", 0);
				     hasSktStore = true;
				} catch(Exception e) {
					hasSktStore = false;
				}
			}
			
			if(!hasSktStore){
				try {
				     pm.getApplicationInfo("com.lguplus.appstore", 0);
				     hasSktStore = true;
				} catch(Exception e) {
					hasSktStore = false;
				}
			}
			
			if(!hasSktStore){
				try {
				     pm.getApplicationInfo("android.lgt.appstore", 0);
				     hasSktStore = true;
				} catch(Exception e) {
					hasSktStore = false;
				}
			}
			
			// Set on the config object after construction, but the instance holds the same config
			// reference, so it sees the flag.
			config.setHasLocalStore(hasSktStore);
			
		}

		return instance;
	}

	/**************************************************************************************
	 * Video Ad Main Logic
	 **************************************************************************************
	 * 
	 **************************************************************************************/
	/**
	 * Video Ad Function
	 * 비디오 리스트를 로딩한다. 로딩된 후 IAPLoadVideoAdEventListener를 이용하여 결과를 -
	 * 전달한다.
	 */
	public void loadVideoAd(Context context, IAPLoadVideoAdEventListener listener) {
		try {
			this.context = context;
			this.loadVideoListener = listener;
			videoIndex = 0;
			
			// An empty value leaves the event name unchanged in trackEvent.
			trackEvent("load_video_ad", "");
			
			String loadVideoURL = "";

			if (useStagingServer) {
				loadVideoURL = "https://api-staging.adserver.example/ap/v3/sdk/video/videoservice.svc/videolist";
			} else {
				loadVideoURL = "https://api.adserver.example/ap/v3/sdk/video/videoservice.svc/videolist";
			}

			// The NetworkClient is created on first use with the context current at that moment,
			// then reused for every later request.
			if(requestClient == null)
				requestClient = new NetworkClient(context);
			// Code 17 is the key onNetResponseListener matches to handleLoadVideoAdResponse.
			requestClient.post( 17, loadVideoURL, config.buildParams( context, "", ""), this );

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Video Ad Function 
	 * 로딩되어 보관하고 있던 비디오 광고를 보여준다.
	 */
	public void showVideoAd(Context context, IAPShowVideoAdEventListener listener){
		try {
			this.context = context;
			this.showVideoListener = listener;
			
			// Resources are reloaded for the new context because later error toasts read
			// commonResources.errorMessage.
			commonResources = CommonResources.getInstance(context);
			commonResources.load();
			
			if(videoList != null && videoList.size() > 0){
				// Relies on videoIndex staying below the list size, which the wrap to zero at size
				// minus one keeps after each show.
				VideoCampaign campaign = (VideoCampaign)videoList.get(videoIndex);
				
				if(campaign != null && campaign.getPtid() != null && campaign.getPtid().length() > 0){
					showLoadingDialog(); // 로딩 오버레이가 나오도록.
					
					String showVideoUrl = "";
					
					if(requestClient == null)
						requestClient = new NetworkClient(context);
					
					JSONObject jsonObject = new JSONObject();
					// The campaign's ptid is sent as auth, and the network type is measured now
					// rather than taken from config.
					jsonObject.put("auth",campaign.getPtid());
					jsonObject.put("network",NetworkUtil.getNetworkType( context ));
					
					if (useStagingServer) {
						showVideoUrl = "https://api-staging.adserver.example/ap/v3/sdk/video/videoservice.svc/joinvideocampaign";
						requestClient.send( 18, showVideoUrl, jsonObject, this );
						
					} else {
						showVideoUrl = "https://api.adserver.example/ap/v3/sdk/video/videoservice.svc/joinvideocampaign";
						requestClient.send( 18, showVideoUrl, jsonObject,  this );
					}
				}else{
					handleVideoShown(context, campaign);
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			
			// Any failure before the request is sent closes the overlay and reports code 9999 to
			// the show listener.
			dismissDialog();
			
			if(listener != null){
				APVideoError error = new APVideoError(9999, "Unknwon excepton");
				listener.OnShowVideoAdFailure(error);
			}
		}
	}
	
	/**
	 * Launches the video activity, reports show success, then advances the index and tells the
	 * load listener whether another campaign is ready. It is reached either directly from
	 * showVideoAd or after a successful join reply, which may have overwritten campaign fields.
	 */
	private void handleVideoShown(Context context, VideoCampaign campaign){
		try{
			startVideoActivity(
					campaign.getCampaignKey(), campaign.getPtid(), campaign.getAverageRating(), campaign.getLandscapeImageUrl(), 
					campaign.getClickAction(), campaign.getCampaignDescription(), campaign.getIconImageUrl(), campaign.getCampaignName(), 
					campaign.getNumberOfDownloads(), campaign.getRedirectUrl(), campaign.getVideoUrl(), campaign.getAdType(), 
					campaign.isAutoRedirect(), campaign.getRewardName(), campaign.getSkipAllowSeconds(), campaign.getVideoImpressionUrl(), 
					campaign.getMoreClickReportUrl(), campaign.getPartiTypeCode(), campaign.getCampaignCondition() );
			
			if(showVideoListener != null){
				showVideoListener.OnShowVideoAdSuccess();
			}
			
			// 캠페인 인덱스 관리.
			if(videoIndex >= videoList.size() - 1){
				videoIndex = 0;
				
				if(loadVideoListener != null){
					APVideoError error = new APVideoError(5005, "All loaded video shown");
					loadVideoListener.OnLoadVideoAdFailure(error);
				}
			}else{
				videoIndex++;
				
				if(loadVideoListener != null){
					loadVideoListener.OnLoadVideoAdSuccess();
				}
			}
			
			if(campaign != null){
				trackEvent("show_video_ad", campaign.getCampaignKey());
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	
	/**
	 * Packs every campaign field into intent extras for ApVideoAdActivity and marks the launch
	 * with fromVideoAPI set to true. Extras are looked up by key string, so renaming a key here
	 * changes what the receiving activity finds.
	 */
	private void startVideoActivity(
			final String cKey, final String ptid, final double averageRating,
			final String landscapeImageURL, final String clickAction, final String campaignDescription,
			final String iconImageURL, final String campaignName,
			final String numberOfDownloads, final String redirectURL,
			final String videoURL, final int ADType, final boolean AutoRedirect,
			final String rewardName, final int skipAllowSeconds,
			final String videoImpressionURL, final String moreClickReportURL
			, final int partiTypeCode
			, final String campaignCondition
	){
		try{
			Intent intent = new Intent(context, ApVideoAdActivity.class)
			.putExtra("cKey", cKey).putExtra("ptid", ptid).putExtra("averageRating", averageRating).putExtra("landscapeImageURL", landscapeImageURL)
			.putExtra("clickAction", clickAction).putExtra("campaignDescription", campaignDescription).putExtra("iconImageURL", iconImageURL)
			.putExtra("campaignName", campaignName).putExtra("numberOfDownloads", numberOfDownloads).putExtra("redirectURL", redirectURL)
			.putExtra("videoURL", videoURL).putExtra("ADType", ADType).putExtra("AutoRedirect", AutoRedirect)
			.putExtra("fromVideoAPI", true)
			.putExtra("rewardName", rewardName)
			.putExtra("skipAllowSeconds", skipAllowSeconds)
			.putExtra("videoImpressionURL",videoImpressionURL)
			.putExtra("moreClickReportURL", moreClickReportURL)
			.putExtra("PartiTypeCode", partiTypeCode)
			.putExtra("campaignCondition", campaignCondition)
			;
			
			// NEW_TASK is required because context may not be an Activity, such as a context
			// passed to getInstance, and starting an activity from a non-Activity context needs
			// it.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}catch(Exception e){

		}
		
	}
	
	
	/**
	 * Video Ad Function
	 * Unity를 위한 별도 구현!
	 */
	private void sendCompleteRewardForUnity(String cKey, String usn, String uid){
		try {

			String sessionToken = sessionParams.getSessionToken();
			String sessionKey = sessionParams.getSessionKey();

			JSONObject obj = sessionStore.buildRewardRequest(sessionToken, sessionKey, usn, cKey, uid);
			
			if(requestClient == null)
				requestClient = new NetworkClient(context);
			
			// Shares code 16 with sendCompleteReward, so both replies go through
			// onRewardCompleted.
			requestClient.send(16, "https://api.adserver.example/ap/v3/sdk/media/MediaService.svc/clientcompletereward", obj, cKey, this);

		} catch (Exception e) {
			AdPopcornLogger.log(context, tagClientReward, "sendCompleteClientRewardRequestForUnity Exception - \n " + e.getMessage(), 0);
			e.printStackTrace();
		}
	}
	
	/**************************************************************************************
	 * Video Ad Sub Logic
	 **************************************************************************************
	 * 
	 **************************************************************************************/
	
	/**
	 * Load Video Ad
	 * Handle loadVideoAd()
	 */
	private void handleLoadVideoAdResponse(NetworkResponse response){
		// 결과 parsing하기, 로딩 다이얼로그 닫기, 보여줄 광고 parsing하기
		try{
			// A timeout shows a toast and returns without calling the load listener; a null
			// response or empty body also produces no callback. Result, ResultCode and ResultMsg
			// default to false, 0 and empty when missing or unparsable, so a malformed body
			// reports failure with code 0. A true Result whose parsed list is empty still reports
			// failure with the server's code and message.
			dismissDialog();
			
			if ( response != null && response.isTimeout() ) {
				Toast.makeText(context, commonResources.errorMessage, Toast.LENGTH_LONG).show();
				
				return;
	
			} else if ( response != null && response.getHttpString().length() > 0 ){
				
				AdPopcornLogger.log(context, tagVideoAd, "callbackLoadVideoAd httpString : " + response.getHttpString(), 3 );
	
				boolean result = false;
				int resultCode = 0;
				String resultMsg = "";
	
				try
				{
					JSONObject json = new JSONObject(response.getHttpString());
					
					if(json.has("Result")){
						result = json.getBoolean("Result");
					}
					
					if(json.has("ResultCode")){
						resultCode = json.getInt("ResultCode");
					}
					
					if(json.has("ResultMsg")){
						resultMsg = json.getString("ResultMsg");
					}
					
				} catch ( Exception e ) {
				}
				
				if(result){
					// videoList is replaced only here and only on a true Result, so after a failed
					// load showVideoAd keeps using the earlier list.
					videoList = VideoListParser.parse( response.getHttpString() );
					
					if(videoList != null && videoList.size() > 0){
						if(loadVideoListener != null){
							loadVideoListener.OnLoadVideoAdSuccess();
						}
					}else{
						// Failed or No Item
						if(loadVideoListener != null){
							APVideoError error = new APVideoError(resultCode, resultMsg);
							loadVideoListener.OnLoadVideoAdFailure(error);
						}
					}
				}else{
					// Error
					if(loadVideoListener != null){
						APVideoError error = new APVideoError(resultCode, resultMsg);
						loadVideoListener.OnLoadVideoAdFailure(error);
					}
				}
			}
		}catch(Exception e){
			if(loadVideoListener != null){
				APVideoError error = new APVideoError(9999, "Unknwon excepton");
				loadVideoListener.OnLoadVideoAdFailure(error);
			}
		}
	}
	
	/**
	 * Show Video Ad
	 */
	private void handleShowVideoAdResponse(NetworkResponse response){
		// On a true Result, the redirect URL, auth, impression URL and more-click URL from the
		// reply overwrite the current campaign's fields, but only when non-empty. handleVideoShown
		// then launches the campaign, and the method returns so the index advances once. Every
		// other outcome shows an error toast and falls through to the index step at the end, so a
		// failed join also moves on to the next campaign.
		try{
			dismissDialog();
			
			if ( response != null && response.isTimeout() ){
				Toast.makeText(context, commonResources.errorMessage, Toast.LENGTH_LONG).show();
	
			} else if ( response != null && response.getHttpString().length() > 0 ) {
				AdPopcornLogger.log(context, tagVideoAd, "return string = " + response.getHttpString(), 3 );
				
				String redirectUrl = "";
				String auth = "";
				String videoImpressionUrl = "";
				String moreClickReportUrl = "";
				boolean result = false;
				int resultCode = 0;
	
				try {
					JSONObject json = new JSONObject(response.getHttpString());
					
					if(json.has("Result") && !json.isNull("Result")){
						result = json.getBoolean("Result");
					}
	
					if (json.has("RedirectURL") && !json.isNull("RedirectURL")) {
						redirectUrl = json.getString("RedirectURL");
					}
	
					if (json.has("Auth") && !json.isNull("Auth")) {
						auth = json.getString("Auth");
					}
					
					if (json.has("ResultCode") && !json.isNull("ResultCode")) {
						resultCode = json.getInt("ResultCode");
					}
					
					if (json.has("VideoImpressionURL") && !json.isNull("VideoImpressionURL")) {
						videoImpressionUrl = json.getString("VideoImpressionURL");
					}
					
					if (json.has("MoreClickReportURL") && !json.isNull("MoreClickReportURL")) {
						moreClickReportUrl = json.getString("MoreClickReportURL");
					}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				if(result){
					VideoCampaign campaign = (VideoCampaign)videoList.get(videoIndex);
					
					if(redirectUrl != null && redirectUrl.length() > 0){
						campaign.setRedirectUrl(redirectUrl);
					}
					
					if(auth != null && auth.length() > 0){
						// The auth value replaces the campaign key, so handleVideoShown passes it
						// as cKey to the activity and to the show_video_ad event.
						campaign.setCampaignKey(auth);
					}
					
					if(videoImpressionUrl != null && videoImpressionUrl.length() > 0){
						campaign.setVideoImpressionUrl(videoImpressionUrl);
					}
					
					if(moreClickReportUrl != null && moreClickReportUrl.length() > 0){
						campaign.setMoreClickReportUrl(moreClickReportUrl);
					}
					
					if(moreClickReportUrl != null && moreClickReportUrl.length() > 0){
						campaign.setMoreClickReportUrl(moreClickReportUrl);
					}
					
					// 인덱스 관리는 handleVideoShown에서 처리한다.
					handleVideoShown(context, campaign);
					return;
				}else{
					Toast.makeText(context, commonResources.errorMessage, Toast.LENGTH_LONG).show();

					if(showVideoListener != null){
						// Check ResultCode and decide ErrorCode
						if(resultCode == 980 || resultCode == 999){
							// Terminated Campaign
							APVideoError error = new APVideoError(999, "Terminated or invalid campaign");
							showVideoListener.OnShowVideoAdFailure(error);
						}else if(resultCode == 2000){
							// Already completed campaign
							APVideoError error = new APVideoError(2000, "Already completed campaign");
							showVideoListener.OnShowVideoAdFailure(error);
						}else{
							APVideoError error = new APVideoError(9999, "Unknwon excepton");
							showVideoListener.OnShowVideoAdFailure(error);
						}
					}
				}
	
			} else {
				Toast.makeText(context, commonResources.errorMessage, Toast.LENGTH_LONG).show();
				
				if(showVideoListener != null){
					APVideoError error = new APVideoError(9999, "Unknwon excepton");
					showVideoListener.OnShowVideoAdFailure(error);
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			
			Toast.makeText(context, commonResources.errorMessage, Toast.LENGTH_LONG).show();
			
			if(showVideoListener != null){
				APVideoError error = new APVideoError(9999, "Unknwon excepton");
				showVideoListener.OnShowVideoAdFailure(error);
			}
		}
		
		// 캠페인 인덱스 관리.
		if(videoIndex >= videoList.size() - 1){
			videoIndex = 0;
			
			if(loadVideoListener != null){
				APVideoError error = new APVideoError(5005, "All loaded video shown");
				loadVideoListener.OnLoadVideoAdFailure(error);
			}
		}else{
			videoIndex++;
			
			if(loadVideoListener != null){
				loadVideoListener.OnLoadVideoAdSuccess();
			}
		}
		
	}
	
	/**************************************************************************************
	 * Client Reward Main Logic
	 **************************************************************************************
	 * 
	 **************************************************************************************/
	
	/**
	 * Client Reward API Additional Function
	 */
	public void setClientRewardCallbackListener(IAPClientRewardCallbackListener listener) {
		// The stored listener also gates requestPendingRewards and checkClientRewardEnvironment
		// through hasRewardListener.
		this.rewardListener = listener;
	}
	
	/**
	 * Client Reward API Function 1. 유효한 보상항목 확인
	 */
	public void requestPendingRewards() {

		// Returns silently unless client mode is on and a reward listener is set. The user id is
		// the saved usn when one exists, otherwise the advertising id fetched asynchronously; if
		// that lookup yields null, nothing is sent and no callback fires. The reply comes back as
		// code 15.
		try {
			
			if(!clientRewardMode || !hasRewardListener()) return;

			if(config.hasUsn()){
				sendPendingRewardRequest(config.getUsn());
			}else{
				DeviceIDManger.getInstance(context).getAndroidADID(context, new AdvertisingIdClient.ADIDCallbackListener() {
					
					@Override
					public void onResult(AdvertisingIdClient.AdInfo adInfo) {
						if(adInfo != null){
							sendPendingRewardRequest(adInfo.getId());
						}
					}
					
				});

			}
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Client Reward API Function 2. 보상 지급 완료
	 */
	public void didGiveRewardItem(final String cKey) {
		AdPopcornLogger.log(context, tagClientReward, "didGiveRewardItem", 3);

		// Unlike requestPendingRewards, this checks neither client mode nor the listener, so the
		// completion is sent even when no listener will hear the result. cKey is final because the
		// anonymous advertising id callback captures it.
		try {
			
			if(config.hasUsn()){
				sendCompleteReward(cKey, config.getUsn());
			}else{
				DeviceIDManger.getInstance(context).getAndroidADID(context, new AdvertisingIdClient.ADIDCallbackListener() {
					
					@Override
					public void onResult(AdvertisingIdClient.AdInfo adInfo) {
						if(adInfo != null){
							sendCompleteReward(cKey, adInfo.getId());
						}
					}
					
				});
			}
			
		} catch (Exception e) {
			AdPopcornLogger.log(context, tagClientReward, "didGiveRewardItem Exception - \n " + e.getMessage(), 0);
			e.printStackTrace();
		}
	}
	
	/**
	 * Client Reward API Function
	 * Unity를 위한 별도 구현!
	 */
	public void didGiveRewardItemForUnity(final String cKey, final String usn) {
		// In the Unity variant, usn is the caller's value and uid is the saved usn or the
		// advertising id, so the two identities travel as separate values.
		AdPopcornLogger.log(context, tagClientReward, "didGiveRewardItemForUnity", 3);

		try {
			
			if(config.hasUsn()){
				sendCompleteRewardForUnity(cKey, usn, config.getUsn());
			}else{
				DeviceIDManger.getInstance(context).getAndroidADID(context, new AdvertisingIdClient.ADIDCallbackListener() {
					
					@Override
					public void onResult(AdvertisingIdClient.AdInfo adInfo) {
						if(adInfo != null){
							sendCompleteRewardForUnity(cKey, usn, adInfo.getId());
						}
					}
					
				});
			}
			
		} catch (Exception e) {
			AdPopcornLogger.log(context, tagClientReward, "didGiveRewardItemForUnity Exception - \n " + e.getMessage(), 0);
			e.printStackTrace();
		}
	}
	
	/**
	 * Session Helpers
	 */
	public void setAdbrixSession(boolean start){
		// Ending a session also flushes the buffered actions, while starting one does not; nothing
		// happens when no common framework was available at construction.
		try{
			AdPopcornLogger.log(context, tagAdPopcorn, start ? "adbrix_start_session" : "adbrix_end_session", 2);
			
			if(commonFramework != null){
				if(start){
					commonFramework.startSession(context);
				}else{
					commonFramework.endSession();
					
					flushAdPopcornAction();
				}
			}
		}catch(Exception e){
			
		}
	}
	
	/**
	 * Action Helpers
	 */
	public void collectAdPopcornAction(String actionType, String params){
		
		// Each action becomes a JSON object with its type, optional additional_data and a
		// millisecond timestamp. An open_offerwall action first flushes the buffer, then is posted
		// alone at once. Any other action is appended to the JSON array kept as a string under
		// "collected_action_list" in "adpopcorn_action", to go out with a later flush. A null
		// actionType throws, and the empty catch drops the action.
		try{
			AdPopcornLogger.log(context, tagAdPopcorn, "collectAdpopcornAction : " + actionType + ", params : " + params, 2);
			JSONObject json = new JSONObject();
			json.put("action_type", actionType);
			
			if(params != null && params.length() > 0){
				json.put("additional_data", params);
			}
			
			json.put("action_timestamp", Calendar.getInstance().getTimeInMillis());
			
			if(actionType.equals("open_offerwall")){
				// The flush goes as its own request, so the open_offerwall action travels
				// separately as a one-element array; both replies come back as code 20.
				flushAdPopcornAction();

				if(requestClient == null)
					requestClient = new NetworkClient(context);
				
				JSONArray jsonArr = new JSONArray();
				jsonArr.put(json);
				
				String actionUrl = "";

				if (useStagingServer) {
					actionUrl = "https://api-staging.adserver.example/ap/v3/sdk/behavior/behaviorservice.svc/action";
				} else {
					actionUrl = "https://api.adserver.example/ap/v3/sdk/behavior/behaviorservice.svc/action";
				}
				requestClient.post( 20, actionUrl, config.buildParams( context, "action", jsonArr), this );
				
			}else{
				// The array grows with each action until a code 20 reply with a true Result writes
				// an empty string back.
				String collectedList = PreferenceStore.getInstance().get( context, "adpopcorn_action", "collected_action_list", "" );
				
				JSONArray jsonArr;
				
				if(collectedList != null && collectedList.length() > 0){
					jsonArr = new JSONArray(collectedList);
				}else{
					jsonArr = new JSONArray();
				}
				
				jsonArr.put(json);
				
				PreferenceStore.getInstance().put( context, "adpopcorn_action", "collected_action_list", jsonArr.toString() );
				
			}
			
		}catch(Exception e){
			
		}
	}
	
	/**
	 * Posts the whole buffered array in one code 20 request but does not clear it.
	 * handleCollectActionResponse clears it only on success, so after a failed or timed-out upload
	 * the same actions are sent again on the next flush.
	 */
	public void flushAdPopcornAction(){
		try{
			String collectedList = PreferenceStore.getInstance().get( context, "adpopcorn_action", "collected_action_list", "" );
			
			if(collectedList != null && collectedList.length() > 0){
				AdPopcornLogger.log(context, tagAdPopcorn, "flushAdPopcornAction activity exists", 2);
				JSONArray jsonArr = new JSONArray(collectedList);
				
				if(requestClient == null)
					requestClient = new NetworkClient(context);

				String actionUrl = "";

				if (useStagingServer) {
					actionUrl = "https://api-staging.adserver.example/ap/v3/sdk/behavior/behaviorservice.svc/action";
				} else {
					actionUrl = "https://api.adserver.example/ap/v3/sdk/behavior/behaviorservice.svc/action";
				}
				requestClient.post( 20, actionUrl, config.buildParams( context, "action", jsonArr), this );
			}
		}catch(Exception e){
			
		}
	}

	/**
	 * 저장되어 있던 usn 상태복구
	 * @param context
	 */
	public void restoreUsn(Context context){
		// The sentinel default tells an absent key from a stored value, so even an empty stored
		// usn is applied through setUsn.
		String usn = "";

		try{
			SharedPreferences prefs = context.getSharedPreferences("adpopcorn_parameter", Context.MODE_PRIVATE);
			usn = prefs.getString("adpopcorn_sdk_usn","__UNDEFINED__USN__");

			if(!usn.equals("__UNDEFINED__USN__")){
				Log.d("IGAW_QA","restoreUsn : " + usn); 
				setUsn(usn);
			}
		}catch( Exception e ){
		}
	}
	
	
	/**
	 * 서버리워드를 위한 마켓정보 상태복구
	 * @param context
	 */
	public void restoreMarket(Context context){
		// Same sentinel pattern as restoreUsn: only a market that was actually stored replaces the
		// config's market.
		String market = "";

		try{
			SharedPreferences prefs = context.getSharedPreferences("adpopcorn_parameter", Context.MODE_PRIVATE);
			market = prefs.getString("adpopcorn_sdk_market","__UNDEFINED__MARKET__");

			if(!market.equals("__UNDEFINED__MARKET__"))
				setMarket(market);
		}catch( Exception e ){
		}
	}

	/**
	 * OfferWall을 띄우는 함수
	 * @param activity 오퍼월을 띄울 Activity
	 * @param userId 오퍼월에 전달할 사용자 ID
	 */
	public void showOfferWall( Activity activity, String userId ) {
		// Builds the dialog from the current screen size, the theme chosen for the activity and
		// the present orientation. Full screen is assumed only when that theme equals the
		// translucent no-title full-screen style. userId goes to the dialog unchanged. Errors are
		// printed, and no dialog appears.
		Context context = (Context)activity;
		
		try {
			ScreenUtil.init( context );
			
			double screenW = ScreenUtil.getScreenWidth();
			double screenH = ScreenUtil.getScreenHeight();
			CommonResources res = CommonResources.getInstance( context );
			res.load();
			
			int themeType = AdPopcornActivityUtil.getDialogTheme( activity );
			boolean isFullScreen = (themeType == android.R.style.Theme_Translucent_NoTitleBar_Fullscreen );
			
			boolean isLandscape = false;
			Configuration cfg = activity.getResources().getConfiguration();
			
			if( cfg != null ) {
				isLandscape = cfg.orientation == Configuration.ORIENTATION_LANDSCAPE;
			}
			
			OfferWallDialog offerWallDialog = new OfferWallDialog( activity, themeType, isLandscape, res, screenW, screenH, isFullScreen, userId );

			offerWallDialog.show();
			
			
		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}
	
	/**
	 * AdPOPcornEventListener를 설정하는 함수
	 * Callback으로 Offerwall이 닫힐 때 이벤트에 대한 callback을 제공해준다. 
	 * @param eventListener 
	 */
	public void setEventListener(IAdPOPcornEventListener eventListener) {
		this.eventListener = eventListener;
	}
	
	/**
	 * OfferWall이 닫힌 사실에 대해 사용자 App에 알려줘야할 때 callback을 호출해주는 함수
	 */
	public void notifyOfferWallClosed() {
		// Forwards to OnClosedOfferWallPage only when a listener has been set; otherwise the close
		// goes unreported.
		if(this.eventListener != null) {
			Log.d("IGAW_QA","called onClosedOfferWallPage");
			this.eventListener.OnClosedOfferWallPage();
		}
	}

	
	/**
	 * Screen Configuration Changed
	 * @param activity 화면 방향을 확인할 Activity
	 * @return 가로 방향이면 true
	 */
	public boolean applyScreenOrientation(Activity activity){
		
		// Returns true for landscape. If the activity already requested an orientation, the
		// current configuration decides and nothing is changed. If the request is unspecified, or
		// reading it throws, the allScreenOrientation flag decides. When it is set, the
		// configuration is only read. When it is not, the activity is locked to its current
		// orientation.
		try{
			AdPopcornLogger.log(context, "IGAW_QA", "activity.getRequestedOrientation() : " + activity.getRequestedOrientation(), 3);
			if(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED){
				
			}else{
				switch(activity.getResources().getConfiguration().orientation){
				case Configuration.ORIENTATION_LANDSCAPE:
					return true;
					
				case Configuration.ORIENTATION_PORTRAIT:
					return false;
					
				default:
					return false;
				}
			}
		}catch(Exception e){
			
		}
		
		// Defaults to false, so unless the flag was stored, an unspecified activity gets locked to
		// the orientation it has now.
		boolean isSupportAllScreenOrientation = PreferenceStore.getInstance().get(context, "adpopcorn_sdk_flag", "allScreenOrientation", false);
		Configuration config = activity.getResources().getConfiguration();
		
		AdPopcornLogger.log(context, "IGAW_QA", "isSupportAllScreenOrientation : " + isSupportAllScreenOrientation + ", config.orientation : " + config.orientation, 3);
		
		if(isSupportAllScreenOrientation){

			switch(config.orientation){
			case Configuration.ORIENTATION_LANDSCAPE:
				return true;
				
			case Configuration.ORIENTATION_PORTRAIT:
				return false;
				
			default:
				return false;
			}
		}else{
			switch(config.orientation){
			case Configuration.ORIENTATION_LANDSCAPE:
				// landscape_sensor defaults to true and portrait_sensor to false, so by default
				// landscape may flip between both landscape sides while portrait stays fixed
				// upright.
				boolean makeLandscapeSensor = PreferenceStore.getInstance().get(context, "adpopcorn_sdk_flag", "landscape_sensor", true);
				
				// The sensor orientations exist from API level 9, so older devices fall back to
				// the fixed orientation.
				if(makeLandscapeSensor && Build.VERSION.SDK_INT >= 9){
					activity.setRequestedOrientation(6/* SCREEN_ORIENTATION_SENSOR_LANDSCAPE */);
				}else{
					activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				}
				
				return true;
				
				
			case Configuration.ORIENTATION_PORTRAIT:
				boolean makePortraitSensor = PreferenceStore.getInstance().get(context, "adpopcorn_sdk_flag", "portrait_sensor", false);
				
				if(makePortraitSensor && Build.VERSION.SDK_INT >= 9){
					activity.setRequestedOrientation(7/* SCREEN_ORIENTATION_SENSOR_PORTRAIT */);
				}else{
					activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				}
				
				return false;
				
			default:
				return false;
			}
		}
	}
	
	/**
	 * 직접 셋팅한 config를 가져오기 위한 함수
	 * @return config 현재 config값
	 */
	public AdPopcornConfig getConfig() {
		return this.config;
	}
	
	/**
	 * 사용자ID 셋팅하기
	 */
	public void setUsn(String usn) {
		// The usn is stored as the config's ad id, then the signer is refreshed so later
		// pending-reward requests carry it; it is not written to preferences here.
		try{
			if(this.config != null)
				this.config.setAdId(usn);
			
			if(this.pendingRewardStore != null && this.config != null)
				this.pendingRewardStore.setCredentials(this.config.getAppKey(), this.config.getAdId(), this.config.getSignKey(), this.context);

		}catch(Exception e){
			
		}
	}
	
	public void setAdParameter(String key, String value) {
		// Any key is stored in config, but only the app key and hash key names also refresh both
		// request stores; other keys return after storing. A null key throws after being stored,
		// and the catch swallows it.
		try{
			if(this.config != null)
				this.config.setParameter(key, value);
			
			if(key.equals("igaworks_app_key")){
				this.pendingRewardStore.setCredentials(this.config.getAppKey(), this.config.getAdId(), this.config.getSignKey(), this.context);
				this.sessionStore.initialize(this.config.getAppKey(), this.config.getAdId(), this.context);
			}else if(key.equals("igaworks_hash_key")){
				this.pendingRewardStore.setCredentials(this.config.getAppKey(), this.config.getAdId(), this.config.getSignKey(), this.context);
				this.sessionStore.initialize(this.config.getAppKey(), this.config.getAdId(), this.context);
			}else{
				return;
			}
			
		}catch(Exception e){
			
		}
	}
	
	/**
	 * 외부 이벤트를 입력받아 Common Framework로 넘겨주는 함수
	 * @param eventName 이벤트명
	 * @param eventValue 이벤트값 
	 */
	public void trackEvent(String eventName, String eventValue) {

		// Every event is first queued as an action, including the four special campaign events,
		// which stop there and never reach the common framework. Others go out as a custom
		// "adpopcorn" event with the SDK version. A non-empty value is appended after an
		// underscore: show_video_ad with key abc becomes show_video_ad_abc.
		collectAdPopcornAction(eventName, eventValue);
		
		if(eventName != null && (eventName.equals("impression_special_campaign")|| eventName.equals("click_special_campaign")
				|| eventName.equals("impression_adpopcorn_choice_campaign")|| eventName.equals("click_adpopcorn_choice_campaign"))){
			
			return;
		}
		
		String sdkVersion = APUpdateLog.SDK_VERSION;

		try{
			if(eventValue != null && eventValue.length() > 0){
				eventName = eventName + "_" + eventValue;
			}

			if(commonFramework != null){
				commonFramework.custom("adpopcorn", eventName, sdkVersion);
			}
		}catch(Exception e){
			
		}
	}
	
	public void setMarket(String marketInfo) {
		if(this.config != null)
			this.config.setMarket(marketInfo);
	}
	
	/**
	 * 보상 API 클라이언트 연동 사용 설정
	 *
	 * @param clientRewardMode
	 */
	public void setClientRewardMode(boolean clientRewardMode){
		this.clientRewardMode = clientRewardMode;
	}
	
	
	/**
	 * 보상 API 예외사항 설정
	 *
	 * @param exceptionPermission
	 */
	public void setExceptionPermission(int exceptionPermission){
		try{
			// The value is saved before it is cached; storing zero makes every later read go to
			// the preference, which then holds zero.
			PreferenceStore.getInstance().put(context, "adpopcorn_sdk_flag", "exceptionPermissionList", exceptionPermission);
			this.exceptionPermission = exceptionPermission;
		}catch(Exception e){
			
		}
	}
	
	public int getExceptionPermission()
	{
		if(this.exceptionPermission == 0)
		{
			// The cached zero doubles as the default, so a missing preference yields 0.
			int temp = PreferenceStore.getInstance().get(this.context, "adpopcorn_sdk_flag", "exceptionPermissionList", this.exceptionPermission);
			return temp;
		}
		else return this.exceptionPermission;
	}
	
	public void setVideoFlag(boolean flag)
	{
		this.videoFlag = flag;
	}
	public boolean getVideoFlag()
	{
		return this.videoFlag;
	}

	public void notifyVideoAdClosed(){
		// Forwards the close to the show listener from the most recent showVideoAd call, if there
		// was one.
		if(showVideoListener != null){
			showVideoListener.OnVideoAdClose();
		}
	}

	/**
	 * 매니페스트에 클라이언트 리워드 방식이 설정되어 있는데 리워드 리스너가 없으면 예외를 던진다.
	 */
	public void checkClientRewardEnvironment(Context context) throws PackageManager.NameNotFoundException {
		// Reads the same manifest key as getInstance. When it is "client" and no reward listener
		// is set, it logs, shows a message and throws a RuntimeException. Calling getInstance here
		// creates the shared instance if none exists yet. A manifest without meta-data leaves
		// metaData null, which throws as well.
		ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
		
		String rewardServerType = "";
		if(ai.metaData.containsKey("igaworks_reward_server_type")){
			rewardServerType = ai.metaData.getString("igaworks_reward_server_type");
		}
		
		boolean isClientReward = rewardServerType != null && rewardServerType.equals("client");
		
		if(isClientReward && !getInstance(context).hasRewardListener()){
			AdPopcornLogger.logWithStack(context, "Environment setting fail", new Throwable().getStackTrace(),
					"you should set IAdPOPcornRewardItemCallbackListener. Because 'igaworks_reward_server_type' property is set 'client' in your 'AndroidManifest.xml'", 0);
			AdPopcornLogger.showMessage("you should set IAdPOPcornRewardItemCallbackListener. Because 'igaworks_reward_server_type' property is set 'client' in your 'AndroidManifest.xml'", context);
			throw new RuntimeException("you should set IAdPOPcornRewardItemCallbackListener. Because 'igaworks_reward_server_type' property is set 'client' in your 'AndroidManifest.xml'");
		}
	}
	
	/**************************************************************************************
	 * Client Reward Sub Logic
	 **************************************************************************************
	 * 
	 **************************************************************************************/
	/*
	 * utils for client reward app
	 */
	private void sendPendingRewardRequest(String uid) {

		// Nothing is sent when the signer returns null parameters. The empty tag means the reply
		// carries no campaign key; code 15 routes it to onPendingRewardItems.
		try {
			JSONObject obj = pendingRewardStore.buildParams(uid);
			AdPopcornLogger.log(context, tagClientReward, "sendPendingClientRewardRequest", 3);

			if (obj != null){
				if(requestClient == null)
					requestClient = new NetworkClient(context);

				requestClient.send(15, "https://api.adserver.example/ap/v3/sdk/media/MediaService.svc/clientpendingreward", obj, "", this);
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Combines the session token, key and usn saved from the last pending-reward reply with the
	 * campaign key and the caller's uid. It posts code 16 with cKey as the tag, so
	 * onRewardCompleted can report which campaign finished.
	 */
	private void sendCompleteReward(String cKey, String uid) {
		try {

			String sessionToken = sessionParams.getSessionToken();
			String sessionKey = sessionParams.getSessionKey();
			String usn = sessionParams.getUsn();

			JSONObject obj = sessionStore.buildRewardRequest(sessionToken, sessionKey, usn, cKey, uid);
			
			if(requestClient == null)
				requestClient = new NetworkClient(context);
			
			requestClient.send(16, "https://api.adserver.example/ap/v3/sdk/media/MediaService.svc/clientcompletereward", obj, cKey, this);

		} catch (Exception e) {
			AdPopcornLogger.log(context, tagClientReward, "sendCompleteClientRewardRequest Exception - \n " + e.getMessage(), 0);
			e.printStackTrace();
		}
	}

	/**
	 * Casts the stored context to Activity; a non-Activity context throws there, the catch
	 * swallows it and no overlay appears. A finishing activity also gets no dialog, and any later
	 * dismissDialog call then does nothing.
	 */
	public void showLoadingDialog() {
		try {
			if (!((Activity) context).isFinishing()) {
				progressDialog = new ProgressDialog(context, AdPopcornActivityUtil.getDialogTheme( context ));
				progressDialog.setCancelable( false );
				progressDialog.show();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Parsing also stores result, message, code and session values in sessionParams, which the
	 * later completion request depends on. The items are forwarded to the reward listener with the
	 * parsed result and message. A null or empty list produces no listener call, so the app hears
	 * nothing when no rewards are pending.
	 */
	public void onPendingRewardItems(NetworkResponse resultMap) {
		try {
			
			if(resultMap == null || resultMap.getHttpString() == null){
				AdPopcornLogger.log(context, tagClientReward, "callbackGetPendingRewardItems response Null", 0);
				return;
			}

			List rewardItem = parseRewardList(resultMap.getHttpString());
			
			if(rewardItem == null){
				AdPopcornLogger.log(context, tagClientReward, "rewardItem null", 0);
			}

			if(rewardItem != null && rewardItem.size() > 0){
				// Passing a zero-length typed array makes toArray allocate a new array of that
				// type, sized to the list.
				APClientRewardItem[] result = (APClientRewardItem[]) rewardItem.toArray(new APClientRewardItem[0]);
				onGetRewardInfo(sessionParams.getRewardResult(), sessionParams.getRewardMessage(), result);
			}
		} catch (Exception e) {
			AdPopcornLogger.log(context, tagClientReward, "callbackGetPendingRewardItems = \n " + e.getMessage(), 0);
			e.printStackTrace();
		}
	}
	

	/**
	 * The response tag carries the cKey given to the send call; a null response or body produces
	 * no callback at all.
	 */
	public void onRewardCompleted(NetworkResponse resultMap) {
		
		try {
			AdPopcornLogger.log(context, tagClientReward, "callbackOnRewardCompleted", 3);

			if(resultMap != null && resultMap.getHttpString() != null){
				ClientRewardResult result = parseRewardResult(resultMap.getHttpString());

				boolean r = result.getResult();
				int code = result.getResultCode();
				String msg = result.getResultMessage();
				String returnedCKey = resultMap.getTag();
				
				AdPopcornLogger.log(context, tagClientReward, "callback On Reward Completed "+ r + "/" + msg + "/" + code + "/" + returnedCKey, 3);
	
				onDidGiveRewardItemResult(r, msg, code, returnedCKey);
			}
		} catch (Exception e) {
			AdPopcornLogger.log(context, tagClientReward, "callbackOnRewardCompleted Exception - \n" + e.getMessage(), 0);
			e.printStackTrace();
		}
	}
	
	/**************************************************************************************
	 * Inner Callback
	 **************************************************************************************
	 * 
	 **************************************************************************************/
	@Override
	public void onNetResponseListener(int what, NetworkResponse resultMap) {

		// These codes must match the ones used when sending: 15 and 16 for rewards, 17 and 18 for
		// video, 20 for actions; any other code is ignored.
		switch(what){
		case 15:	// onPendingRewradItems 일때
			onPendingRewardItems(resultMap);
			break;
		case 16:	// on reward completed 일 때
			onRewardCompleted(resultMap);
			break;
		case 17:	// Load video ad
			handleLoadVideoAdResponse(resultMap);
			break;
		case 18:	// Show video ad
			handleShowVideoAdResponse(resultMap);
			break;
		case 20:	// Collect action with appkey, hashkey, useraction
			handleCollectActionResponse(resultMap);
			break;
		default:
			return;
		}

	}
	
	/**
	 * Clears the stored action buffer only on a true Result, so timeouts and failures keep the
	 * actions for the next flush. It also dismisses the shared loading overlay, even one shown for
	 * a video join request.
	 */
	private void handleCollectActionResponse(NetworkResponse resultMap){
		try{

			// hide loading overlay and progressbar
			dismissDialog();
			
			if ( resultMap != null && resultMap.isTimeout() ) {
				AdPopcornLogger.log(context, tagAdPopcorn, "callbackCollectAdPopcornAction timeout", 3 );
				return;
	
			} else if ( resultMap != null && resultMap.getHttpString().length() > 0 ){
				AdPopcornLogger.log(context, tagAdPopcorn, "callbackCollectAdPopcornAction return string = " + resultMap.getHttpString(), 3);
	
				boolean result = false;
	
				try
				{
					JSONObject json = new JSONObject(resultMap.getHttpString());
					
					if(json.has("Result")){
						result = json.getBoolean("Result");
					}
					
				} catch ( Exception e ) {
				}
				
				if(result){
					// update to preference
					
					AdPopcornLogger.log(context, tagAdPopcorn, "callbackCollectAdPopcornAction success", 3);
					
					// An empty string is what collectAdPopcornAction and flushAdPopcornAction
					// treat as no buffered actions.
					PreferenceStore.getInstance().put( context, "adpopcorn_action", "collected_action_list", "" );
				}
				
				return;
			} 
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	
	/**************************************************************************************
	 * OfferWall Callback Implements
	 **************************************************************************************
	 * 
	 **************************************************************************************/

	@Override
	public void onDidGiveRewardItemResult(boolean r, String msg, int code,
			String cKey) {

		// Forwards the completion result to the app's listener; when none is set, the result is
		// dropped.
		if(rewardListener != null){
			rewardListener.onDidGiveRewardItemResult(r, msg, code, cKey);
		}
	}

	@Override
	public void onGetRewardInfo(boolean r, String msg,
			APClientRewardItem[] item) {

		// Forwards the pending items and the parsed result to the app's listener; when none is
		// set, they are dropped.
		if(rewardListener != null){
			rewardListener.onGetRewardInfo(r, msg, item);
		}
	}

	/**************************************************************************************
	 * Common Callback Implements
	 **************************************************************************************
	 * 
	 **************************************************************************************/

	@Override
	public void OnCommonSetUsn(String usn) {
		
		// Arrives through the common framework callback registered in the constructor. A non-empty
		// usn updates config and the signer, while null or empty values are only logged.
		Log.d("IGAW_QA","AdPopcorn OnCommonSetUsn :" + usn);
		
		if(usn != null && usn.length() > 0){
			try{
				this.setUsn(usn);
				
			}catch( Exception e ){
			}
		}else{
			Log.d("IGAW_QA","OnCommonSetUsn : usn empty");
		}
	}

	/**************************************************************************************
	 * Logic Helpers
	 **************************************************************************************
	 * 
	 **************************************************************************************/
	
	protected ClientRewardResult parseRewardResult(String httpString)
			throws JSONException {
		
		// Logs the raw body with the caller's stack trace before ClientRewardResult parses it;
		// exceptions propagate to the catch in onRewardCompleted.
		String log = "HTTP JSON Response = " + httpString;
		
		StackTraceElement [] trace = new Throwable().getStackTrace();
		
		AdPopcornLogger.logWithStack(context, "IGAW_ADPOPCORN_CLIENT_REWARD", trace, log, 2);
		
		ClientRewardResult result = new ClientRewardResult(context, httpString);
		result.parse();
		
		return result;
		
	}

	/**
	 * Besides returning the items, copies the parser's result, message, code, session key, session
	 * token and usn into sessionParams, the only source of those values for completion requests.
	 */
	protected List parseRewardList(String httpString) throws JSONException {

		RewardListParser parser = new RewardListParser( context, httpString );
		List list = parser.parse();
		
		sessionParams.setRewardResult(parser.getResult());
		sessionParams.setRewardMessage(parser.getResultMessage());
		sessionParams.setRewardCode(parser.getResultCode());
		sessionParams.setSessionKey(parser.getSessionKey());
		sessionParams.setSessionToken(parser.getSessionToken());
		sessionParams.setUsn(parser.getUsn());

		return list;
	}
	

	/**
	 * Nulling the field makes repeated calls harmless, since each response handler calls this
	 * whether or not an overlay was shown.
	 */
	private void dismissDialog(){
		if(progressDialog != null){
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	

	public boolean hasRewardListener() {
		return rewardListener != null;
	}

	/**
	 * Common Framework에 쌓인 데이터를 내보낸다.
	 */
	public void flushCommonFramework() {
		// Sends whatever the common framework has queued; exceptions are swallowed so the caller
		// is never interrupted.
		try{
			if(commonFramework != null)
				commonFramework.flush();
		}catch(Exception e){
			
		}
		
	}
}

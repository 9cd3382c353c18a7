/*
 * Turns a JSON ad-server response string into an AdResponse model. parseResponse copies the
 * top-level flags and reads the nested CampaignList and Mediation values as strings, handing them
 * to parseCampaignList and parseMediation, which parse that text again as JSON. Campaigns pass
 * ImageList on to parseImageList, and mediation passes MediationSchedule on to
 * parseMediationSchedule. Every field is optional and is copied only when its key is present. Each
 * method catches its own exceptions, logs them through CrashLogger and returns whatever it had
 * built so far, so a failure in a nested part leaves the outer object in place.
 */
package com.igaworks.ssp.common.parser;

import com.igaworks.ssp.common.adnetwork.AdNetwork;
import com.igaworks.ssp.common.model.AdResponse;
import com.igaworks.ssp.common.model.AssetBundle;
import com.igaworks.ssp.common.model.AssetExtra;
import com.igaworks.ssp.common.model.Campaign;
import com.igaworks.ssp.common.model.ImageInfo;
import com.igaworks.ssp.common.util.StringUtils;
import com.igaworks.ssp.common.util.log.CrashLogger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static methods, so callers need no instance to parse.
 */
public class ResponseParser {
    public ResponseParser() {
    }

    /**
     * Returns null only when StringUtils.isNotEmpty rejects the input. Otherwise the AdResponse is
     * created before the JSON is parsed, so malformed text yields a non-null response with default
     * fields, and an exception partway through keeps the fields set before it.
     */
    public static AdResponse parseResponse(String response) {
        AdResponse res = null;

        try {
            if (StringUtils.isNotEmpty(response)) {
                res = new AdResponse();
                JSONObject rootJson = new JSONObject(response);
                if (rootJson.has("IsTest")) {
                    res.setTest(rootJson.getBoolean("IsTest"));
                }

                if (rootJson.has("Result")) {
                    res.setSuccess(rootJson.getBoolean("Result"));
                }

                if (rootJson.has("ResultCode")) {
                    res.setErrorCode(rootJson.getInt("ResultCode"));
                }

                if (rootJson.has("ResultMsg")) {
                    res.setMessage(rootJson.getString("ResultMsg"));
                }

                if (rootJson.has("CampaignList")) {
                    // CampaignList is fetched as a string and parsed again, so the helper works
                    // from serialized JSON text rather than from a JSONArray.
                    res.setCampaigns(parseCampaignList(rootJson.getString("CampaignList")));
                }

                if (rootJson.has("Mediation")) {
                    res.setAssets(parseMediation(rootJson.getString("Mediation")));
                }

                if (rootJson.has("ResCloseButton")) {
                    res.setCloseButtonResource(rootJson.getString("ResCloseButton"));
                }

                return res;
            }
        } catch (Exception e) {
            // Exceptions are logged and not rethrown, so callers must cope with a null or partly
            // filled result.
            CrashLogger.logException(Thread.currentThread(), e);
        }

        return res;
    }

    /**
     * Returns null for empty input. Otherwise it returns a bundle whose fields are set only for
     * the keys present, and after a parse failure the catch still returns the partly filled
     * bundle.
     */
    public static AssetBundle parseMediation(String argTemp) {
        AssetBundle medi = null;

        try {
            if (StringUtils.isNotEmpty(argTemp)) {
                medi = new AssetBundle();
                JSONObject mediation = new JSONObject(argTemp);
                if (mediation.has("MediationRefreshRate")) {
                    medi.setRefreshRate(mediation.getInt("MediationRefreshRate"));
                }

                if (mediation.has("MediationSchedule")) {
                    // Errors inside the schedule parse are caught there, so they yield a null or
                    // partial item list without losing the refresh rate already set.
                    medi.setItems(parseMediationSchedule(mediation.getString("MediationSchedule")));
                }

                if (mediation.has("UseECPMOption")) {
                    medi.setUseEcpmOption(mediation.getBoolean("UseECPMOption"));
                }
            }

            return medi;
        } catch (Exception e) {
            CrashLogger.logException(Thread.currentThread(), e);
            return medi;
        }
    }

    /**
     * Unlike the other helpers, this method has no empty-string check, so empty text makes the
     * JSONArray constructor throw, which is logged and gives null. An empty array also gives null.
     * An exception on element i returns a list holding elements 0 to i-1.
     */
    private static ArrayList<AssetExtra> parseMediationSchedule(String argTemp) {
        ArrayList<AssetExtra> mediationScheduleList = null;

        try {
            JSONArray scheduleArray = new JSONArray(argTemp);
            if (scheduleArray.length() > 0) {
                JSONObject jo = null;
                AssetExtra info = null;
                mediationScheduleList = new ArrayList<>();

                for(int i = 0; i < scheduleArray.length(); ++i) {
                    jo = scheduleArray.getJSONObject(i);
                    info = new AssetExtra();
                    if (jo.has("AdNetworkName")) {
                        info.setType(jo.getString("AdNetworkName"));
                    }

                    if (jo.has("AdNetworkNo")) {
                        // AdNetworkNo becomes the item's priority.
                        info.setPriority(jo.getInt("AdNetworkNo"));
                    }

                    JSONObject integrationTemp;
                    if (jo.has("IntegrationKey")) {
                        String integrationTemp1 = jo.getString("IntegrationKey");
                        if (StringUtils.isNotEmpty(integrationTemp1)) {
                            integrationTemp = new JSONObject(integrationTemp1);
                            // The key field present in the integration data tells which ad network it belongs to
                            if (integrationTemp.has("PlacementId")) {
                                // The checks run in this order and the first key found wins. An
                                // object carrying both PlacementId and adUnitID is stored only
                                // under the FAN name, and an object with none of these keys adds
                                // no extra.
                                info.putExtra(AdNetwork.FAN.getName(), integrationTemp.getString("PlacementId"));
                            } else if (integrationTemp.has("adUnitID")) {
                                info.putExtra(AdNetwork.ADMOB.getName(), integrationTemp.getString("adUnitID"));
                            } else if (integrationTemp.has("AppCode")) {
                                info.putExtra(AdNetwork.CAULY.getName(), integrationTemp.getString("AppCode"));
                            } else if (integrationTemp.has("AdUnitId")) {
                                info.putExtra(AdNetwork.MOPUB.getName(), integrationTemp.getString("AdUnitId"));
                            } else if (integrationTemp.has("PublisherCode")) {
                                // This branch stores up to three extras, keyed by the MEZZOMEDIA
                                // name plus a _Publisher, _Media or _Section suffix. MediaCode and
                                // SectionCode are read only when PublisherCode is present.
                                info.putExtra(AdNetwork.MEZZOMEDIA.getName() + "_Publisher", integrationTemp.getString("PublisherCode"));
                                if (integrationTemp.has("MediaCode")) {
                                    info.putExtra(AdNetwork.MEZZOMEDIA.getName() + "_Media", integrationTemp.getString("MediaCode"));
                                }

                                if (integrationTemp.has("SectionCode")) {
                                    info.putExtra(AdNetwork.MEZZOMEDIA.getName() + "_Section", integrationTemp.getString("SectionCode"));
                                }
                            }
                        }
                    }

                    if (jo.has("IntegrationTypeCode")) {
                        // IntegrationTypeCode is stored through setLimit.
                        info.setLimit(jo.getInt("IntegrationTypeCode"));
                    }

                    // Each element that parses is added, even when it carried none of the expected
                    // keys.
                    mediationScheduleList.add(info);
                }
            }
        } catch (Exception e) {
            CrashLogger.logException(Thread.currentThread(), e);
        }

        return mediationScheduleList;
    }

    /**
     * Returns null for empty text or an empty array. Each element becomes one ImageInfo, with URL,
     * Height and Width copied when present. A non-object element or a mistyped value throws, and
     * the list built up to that element is returned.
     */
    private static ArrayList<ImageInfo> parseImageList(String temp) {
        ArrayList<ImageInfo> imageList = null;
        JSONArray arrImageListJson = null;

        try {
            if (!StringUtils.isNotEmpty(temp)) {
                return null;
            }

            arrImageListJson = new JSONArray(temp);
            if (arrImageListJson.length() <= 0) {
                return null;
            }

            imageList = new ArrayList<>();

            for(int i = 0; i < arrImageListJson.length(); ++i) {
                ImageInfo image = new ImageInfo();
                // These keys are capitalized, unlike the lowercase width and height read for
                // campaigns, and lookups are case-sensitive.
                if (arrImageListJson.getJSONObject(i).has("ImageURL")) {
                    image.setUrl(arrImageListJson.getJSONObject(i).getString("ImageURL"));
                }

                if (arrImageListJson.getJSONObject(i).has("Height")) {
                    image.setHeight(arrImageListJson.getJSONObject(i).getInt("Height"));
                }

                if (arrImageListJson.getJSONObject(i).has("Width")) {
                    image.setWidth(arrImageListJson.getJSONObject(i).getInt("Width"));
                }

                imageList.add(image);
            }
        } catch (Exception e) {
            CrashLogger.logException(Thread.currentThread(), e);
        }

        return imageList;
    }

    /**
     * Returns null for empty text or an empty array. A single exception ends the loop, so a
     * malformed campaign is dropped along with every campaign after it, while those before it are
     * kept.
     */
    private static ArrayList<Campaign> parseCampaignList(String argTemp) {
        ArrayList<Campaign> responseList = null;
        JSONArray arrListJson = null;

        try {
            if (!StringUtils.isNotEmpty(argTemp)) {
                return null;
            }

            arrListJson = new JSONArray(argTemp);
            if (arrListJson.length() <= 0) {
                return null;
            }

            responseList = new ArrayList<>();

            for(int i = 0; i < arrListJson.length(); ++i) {
                // Each element is taken as a string and parsed again into its own JSONObject.
                String temp = arrListJson.getString(i);
                Campaign campaign = new Campaign();
                JSONObject campaignJson = new JSONObject(temp);
                if (campaignJson.has("AdFormat")) {
                    campaign.setAdFormat(campaignJson.getInt("AdFormat"));
                }

                if (campaignJson.has("AdNetworkName")) {
                    campaign.setAdNetworkName(campaignJson.getString("AdNetworkName"));
                }

                if (campaignJson.has("ClickReportURL")) {
                    campaign.setClickUrl(campaignJson.getString("ClickReportURL"));
                }

                if (campaignJson.has("ImageList")) {
                    // Image parsing catches its own errors, so a bad ImageList leaves images null
                    // or partial without aborting this campaign.
                    campaign.setImages(parseImageList(campaignJson.getString("ImageList")));
                }

                if (campaignJson.has("ImpressionURL")) {
                    campaign.setTrackingUrl(campaignJson.getString("ImpressionURL"));
                }

                if (campaignJson.has("IsWebContent")) {
                    campaign.setWebCampaign(campaignJson.getBoolean("IsWebContent"));
                }

                if (campaignJson.has("Key")) {
                    campaign.setCampaignId(campaignJson.getString("Key"));
                }

                if (campaignJson.has("Name")) {
                    campaign.setTitle(campaignJson.getString("Name"));
                }

                if (campaignJson.has("RedirectURL")) {
                    campaign.setLandingUrl(campaignJson.getString("RedirectURL"));
                }

                if (campaignJson.has("VideoURL")) {
                    campaign.setVideoUrl(campaignJson.getString("VideoURL"));
                }

                if (campaignJson.has("ViewType")) {
                    campaign.setViewType(campaignJson.getInt("ViewType"));
                }

                if (campaignJson.has("WebData")) {
                    campaign.setWebData(campaignJson.getString("WebData"));
                }

                if (campaignJson.has("ADType")) {
                    campaign.setAdType(campaignJson.getInt("ADType"));
                }

                if (campaignJson.has("Desc")) {
                    campaign.setDescription(campaignJson.getString("Desc"));
                }

                if (campaignJson.has("LandscapeImageURL")) {
                    campaign.setLandscapeImageUrl(campaignJson.getString("LandscapeImageURL"));
                }

                if (campaignJson.has("AverageRating")) {
                    // AverageRating and NumberOfDownloads are kept as text, not as numbers.
                    campaign.setRatingText(campaignJson.getString("AverageRating"));
                }

                if (campaignJson.has("NumberOfDownloads")) {
                    campaign.setNumberOfDownloads(campaignJson.getString("NumberOfDownloads"));
                }

                if (campaignJson.has("IconImageURL")) {
                    campaign.setIconUrl(campaignJson.getString("IconImageURL"));
                }

                if (campaignJson.has("TemplateType")) {
                    campaign.setTemplateType(campaignJson.getInt("TemplateType"));
                }

                if (campaignJson.has("TemplateData")) {
                    campaign.setTemplateData(campaignJson.getString("TemplateData"));
                }

                if (campaignJson.has("FullscreenType")) {
                    campaign.setFullscreenType(campaignJson.getInt("FullscreenType"));
                }

                // These keys are lowercase, distinct from the capitalized Width and Height inside
                // ImageList.
                if (campaignJson.has("width")) {
                    campaign.setWidth(campaignJson.getInt("width"));
                }

                if (campaignJson.has("height")) {
                    campaign.setHeight(campaignJson.getInt("height"));
                }

                // The campaign is added only after all its fields were read without an exception.
                responseList.add(campaign);
            }
        } catch (Exception e) {
            CrashLogger.logException(Thread.currentThread(), e);
        }

        return responseList;
    }
}

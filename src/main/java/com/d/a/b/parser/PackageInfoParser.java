/*
 * Builds a PackageAgListResponse from the "pkginfo" object. It holds header values, a list of
 * sections, and within each section a list of package ad entries with target and filter strings
 * and an and_yn flag. One response object lives in the field and is cleared on later calls. The
 * whole raw JSON text is also kept on the response.
 */
package com.d.a.b.parser;

import android.content.Context;

import com.ad.data.PackageAgListResponse;
import com.ad.data.PkgAdData;
import com.ad.data.PkgAdList;
import com.ad.data.SectionData;
import com.ad.data.SectionList;
import com.ad.sdk.Logger;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/** 패키지 정보 파서
 */
public class PackageInfoParser extends BaseJsonParser {
	private PackageAgListResponse pkgInfo;
	@Override
	public boolean doParser(Context context, InputStream is) throws Exception {
		if (pkgInfo == null) {
			pkgInfo = new PackageAgListResponse();
		}
		else {
			pkgInfo.clear();
		}

		String jsonString = readStream(is);
		Logger.ntlog("jsonToString : " + jsonString);
		JSONObject obj = new JSONObject(jsonString);
		JSONObject jsonRoot = getObjectOrNull(obj, "pkginfo");

		// The raw text is stored before the root check, so it is kept even when the method returns
		// false.
		pkgInfo.setPackage_info(jsonString);
		if (jsonRoot == null || "".equals(jsonRoot)) {
			Logger.datalog(pkgInfo.toString());
			return false;
		}

		// These values are set directly rather than through parseHeader, so clearResponse is not
		// called. error_code is not checked, and any present root returns true.
		pkgInfo.setVersion(getStringOrEmpty(jsonRoot, "version"));
		pkgInfo.setError_code(getStringOrEmpty(jsonRoot, "error_code"));
		pkgInfo.setSection_count(getStringOrEmpty(jsonRoot, "section_count"));
		JSONArray jsonSectionList = getArrayOrNull(jsonRoot, "section");

		SectionList listSection  = new SectionList();
		if (jsonSectionList != null) {
			int sectionSize = jsonSectionList.length();

			if (sectionSize > 0) {
				for (int index = 0; index < sectionSize; index++) {
					SectionData sectionData = new SectionData();

					if (sectionData != null) {
						JSONObject jsonSection = getItemObject(jsonSectionList, index);
						sectionData.setPublisher_no(getStringOrEmpty(jsonSection, "publisher_no"));
						sectionData.setMedia_no(getStringOrEmpty(jsonSection, "media_no"));
						sectionData.setSection_no(getStringOrEmpty(jsonSection, "section_no"));
						sectionData.setAd_count(getStringOrEmpty(jsonSection, "ad_count"));
						JSONArray jsonAdList = getArrayOrNull(jsonSection, "ad");
						PkgAdList listAd = new PkgAdList();
						if (jsonAdList != null) {
							int adSize = jsonAdList.length();
							if (0 < adSize) {
								for (int j = 0; j < adSize; j++) {
									JSONObject itemAd = getItemObject(jsonAdList, j);
									if (itemAd != null) {
										// This local pkgInfo hides the field inside the loop, so
										// these setters fill the PkgAdData. The field is used
										// again from setListSection on.
										PkgAdData pkgInfo = new PkgAdData();
										pkgInfo.setAd_group_no(getStringOrEmpty(itemAd, "ad_group_no"));
										pkgInfo.setPkg_target(getStringOrEmpty(itemAd, "pkg_target"));
										pkgInfo.setPkg_target_list(getStringOrEmpty(itemAd, "pkg_target_list"));
										pkgInfo.setPkg_filter(getStringOrEmpty(itemAd, "pkg_filter"));
										pkgInfo.setPkg_filter_list(getStringOrEmpty(itemAd, "pkg_filter_list"));
										// getIntOrDefault returns -1 for a missing or JSON-null
										// and_yn, which gives true. A value of 1 gives true, and
										// any other number, such as 0 or 2, gives false. A stored
										// -1 is also read as missing.
										int ny = getIntOrDefault(itemAd, "and_yn");
										if (ny == -1) pkgInfo.setAnd_yn(true); // and_yn의 값이 없는 경우 true로 처리
										else pkgInfo.setAnd_yn((ny == 1) ? true : false);
										listAd.add(pkgInfo);
									}
								}
							}
						}
						sectionData.setListAD(listAd);
					}
					listSection.add(sectionData);
				}
			}
		}
		pkgInfo.setListSection(listSection);
		Logger.datalog(pkgInfo.toString());
		return true;
	}
	@Override
	public Object getResult() {
		return this.pkgInfo;
	}
}

package com.ad.data;

/**
 * 초기 정보를 담고 있는 데이타 클래스
 */
public class InitInfo implements Clearable {
	/**
	 * Every value is kept as a raw string and none is parsed or checked here. Each field is null
	 * until set.
	 */
	private String version;
	private String pkg_target_use;
	private String pkg_target_info_ver;
	private String pkg_target_period;
	private String conf_period;
	private String ab_interval;
	public InitInfo() {
	}

	/** 
	 * toString()
	 * @return DataNTInitInfo Data에 대한 문자열 정보를 반환
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DataNTInitInfo"+"\n");
		sb.append("version : " + version +"\n");
		sb.append("pkg_target_use : " + pkg_target_use +"\n");
		sb.append("pkg_target_info_ver : " + pkg_target_info_ver +"\n");
		sb.append("pkg_target_period : " + pkg_target_period +"\n");
		sb.append("conf_period : " + conf_period +"\n");
		sb.append("ab_interval : " + ab_interval +"\n");
		
		return sb.toString();
	}

	/** 
	 * @clear 객체 내용을 초기화
	 */
	@Override
	public void clear() {
		// Every field becomes "" rather than null, so toString then shows empty values instead of
		// "null".
		setVersion("");
		setPkg_target_use("");
		setPkg_target_info_ver("");
		setPkg_target_period("");
		setConf_period("");
		setAb_interval("");
	}


	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getPkg_target_use() {
		return pkg_target_use;
	}

	public void setPkg_target_use(String pkg_target_use) {
		this.pkg_target_use = pkg_target_use;
	}

	public String getPkg_target_info_ver() {
		return pkg_target_info_ver;
	}

	public void setPkg_target_info_ver(String pkg_target_info_ver) {
		this.pkg_target_info_ver = pkg_target_info_ver;
	}

	public String getPkg_target_period() {
		return pkg_target_period;
	}

	public void setPkg_target_period(String pkg_target_period) {
		this.pkg_target_period = pkg_target_period;
	}

	public String getConf_period() {
		return conf_period;
	}

	public void setConf_period(String conf_period) {
		this.conf_period = conf_period;
	}

	public String getAb_interval() {
		return ab_interval;
	}

	public void setAb_interval(String ab_interval) {
		this.ab_interval = ab_interval;
	}

	
}

package com.zentania.app.lib.network

/**
 * ETL 서버 호출에 사용하는 base URL
 */
enum class EtlEnvironment(val url: String) {
    /**
     * Values mirror AppUrls.Etl.EtlUrls, so change the URLs there rather than here.
     */
    PRODUCTION(AppUrls.Etl.EtlUrls.PRODUCTION),
    STAGING(AppUrls.Etl.EtlUrls.STAGING)
}

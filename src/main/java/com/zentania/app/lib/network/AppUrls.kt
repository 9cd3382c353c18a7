package com.zentania.app.lib.network

/**
 * Base URLs for each server and environment. The API and ETL bases end with a slash so relative
 * paths can be appended.
 */
object AppUrls {
    class Api {
        object ApiUrls {
            val PRODUCTION = "https://api2.sampleapp.example/"
            val STAGING = "https://dev-api2.sampleapp.example/"
        }
    }

    class Etl {
        object EtlUrls {
            val PRODUCTION = "https://etl.sampleapp.example/"
            val STAGING = "https://etl-stg.sampleapp.example/"
        }
    }

    class Confirmation {
        object ConfirmationUrls {
            val PRODUCTION = "https://www.sampleapp.example/users/confirmation"
            val STAGING = "https://staging.sampleapp.example/users/confirmation/"
        }
    }
}

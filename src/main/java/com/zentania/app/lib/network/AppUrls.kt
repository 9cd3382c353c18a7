/*
 * Base URLs for the API, ETL and user-confirmation servers, read by the environment enums. Only
 * the production entries go through local, so setting the system property points production at one
 * server with different paths, while staging stays fixed.
 */
package com.zentania.app.lib.network

object AppUrls {
    /** The setting zentania.server.url plus path when it is given (a local server), else constant. */
    fun local(path: String, constant: String) = System.getProperty("zentania.server.url")?.plus(path) ?: constant

    class Api {
        object ApiUrls {
            /**
             * These values are computed once, when this object first loads, so the property must
             * be set before then.
             */
            val PRODUCTION = local("/", "https://api2.sampleapp.example/")
            val STAGING = "https://dev-api2.sampleapp.example/"
        }
    }

    class Etl {
        object EtlUrls {
            val PRODUCTION = local("/etl/", "https://etl.sampleapp.example/")
            val STAGING = "https://etl-stg.sampleapp.example/"
        }
    }

    class Confirmation {
        object ConfirmationUrls {
            val PRODUCTION = local("/users/confirmation", "https://www.sampleapp.example/users/confirmation")
            val STAGING = "https://staging.sampleapp.example/users/confirmation/"
        }
    }
}

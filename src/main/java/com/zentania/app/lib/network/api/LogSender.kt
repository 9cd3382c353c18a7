/*
 * Sends log records for episode views, purchases, rentals, picks and replies to LogApi. Each
 * method builds a log model from the injected session and device info plus the ids. It then runs
 * the Retrofit call synchronously inside Anko's doAsync, so the network work happens off the
 * calling thread.
 */
package com.zentania.app.lib.network.api

import com.zentania.app.lib.DeviceInfo
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.api.LogApi
import com.zentania.app.models.log.EventLog
import com.zentania.app.models.log.PurchaseLog
import com.zentania.app.models.log.ViewLog
import org.jetbrains.anko.doAsync

class LogSender(private val service: LogApi, private val user: UserSession, private val device: DeviceInfo) {

  fun view(webtoonId: Long, episodeId: Long) = doAsync {
    service.view(ViewLog(user, device, webtoonId, episodeId)).execute()
  }

  /**
   * purchase and rental build the same PurchaseLog and differ only in the LogApi endpoint. The
   * response from execute() is never read, and the caller gets back the Future that doAsync
   * returns.
   */
  fun purchase(webtoonId: Long, episodeId: Long, point: Int) = doAsync {
    service.purchase(PurchaseLog(user, device, webtoonId, episodeId, point)).execute()
  }

  fun rental(webtoonId: Long, episodeId: Long, point: Int) = doAsync {
    service.rental(PurchaseLog(user, device, webtoonId, episodeId, point)).execute()
  }

  fun pick(webtoonId: Long, episodeId: Long) = doAsync {
    service.pick(EventLog(user, device, webtoonId, episodeId)).execute()
  }

  fun reply(webtoonId: Long, episodeId: Long) = doAsync {
    service.reply(EventLog(user, device, webtoonId, episodeId)).execute()
  }
}

/*
 * HTTP status codes that ApiResponse.Failure recognizes, with Unknown covering the rest.
 */
package com.zentania.app.lib.network

enum class HttpStatus(val code: Int) {
  MovePermanently(301),
  BadRequest(400),
  Unauthorized(401),
  NotFound(404),

  Unknown(0),
}

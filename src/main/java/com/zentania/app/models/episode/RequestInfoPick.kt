/*
 * A pick request. @JvmField exposes pick as a public field, and isPick supplies the getter.
 */
package com.zentania.app.models.episode

/**
 * A pick of an episode from the footer at position (-1 outside a list); pick is set by the reply.
 */
data class RequestInfoPick(
    val episodeId: Long,
    val position: Int,
    @JvmField var pick: Boolean
) {
    val isPick: Boolean
        get() = pick
}

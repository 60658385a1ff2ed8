/*
 * Puts the token's access string on the image loader, then returns reload()'s result.
 */
package app.sdk

import com.peltenor.flowcore.common.model.PeltenorToken

suspend fun ModuleConfig.storeAccessToken(token: PeltenorToken): Any? {
    (imageLoader as TokenHolder).accessToken = token.access_token
    return reload()
}

// Adapter: app.util3's createPrettyPrinter and createJson are kotlinx.serialization.json.Json(from = Json.Default, builderAction)
// (JsonKt.Json$default), in the facade CompatUtilsKt its Java callers name. app/util3/CompatUtilsKt.kt joins the
// same multifile facade (it needs @file:JvmMultifileClass too when it is built).
@file:JvmMultifileClass
@file:JvmName("CompatUtilsKt")

package app.util3

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

fun createPrettyPrinter(builderAction: (JsonBuilder) -> Any?): Json = Json { builderAction(this) }

fun createJson(builderAction: (JsonBuilder) -> Any?): Json = Json { builderAction(this) }

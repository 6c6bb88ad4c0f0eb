package app.cooldown

import org.json.JSONObject

/**
 * The endpoint hints: a JSON object kept as text under "hints" in prefs "smenv_public_endpoints".
 * save writes the text back (WelvarelApp passes MultiLambda kind 10).
 */
class EndpointConfig(private val save: (String) -> Any?) {
    @Volatile
    private var hints = JSONObject()

    // persist is false for hints that were just read from the prefs, so they are not written back.
    fun parseEndpoints(json: JSONObject, persist: Boolean) {
        hints = json
        if (persist) {
            save(json.toString())
        }
    }
}

/*
 * A blocking POST of the object's JSON text, with ten seconds allowed to connect and ten to read.
 * Only HTTP 200 with a JSON object body succeeds; a status error, an I/O error or a parse error
 * becomes a TalentException with INVALID_OPERATION. Android refuses network calls on the main
 * thread, so callers run this off it.
 */
package com.ixsatix.singlesdk.util;

import com.talentframework.talentexception.TalentException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts a JSON object to the SDK server and reads its JSON answer.
 */
public class TGNetworkUtil {

	public static JSONObject sendRequest(String host, String path, JSONObject postData) throws TalentException {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(host + path).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(postData.toString().getBytes(StandardCharsets.UTF_8));
			}
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new TalentException("HTTP " + connection.getResponseCode() + " for " + path, TGErrorUtil.INVALID_OPERATION);
			}
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try (InputStream in = connection.getInputStream()) {
				byte[] buffer = new byte[4096];
				// read returns -1 at the end of the stream, and that ends the loop.
				for (int n; (n = in.read(buffer)) > 0; ) {
					body.write(buffer, 0, n);
				}
			}
			// An empty body or a JSON array fails here, because the answer must be one object.
			return new JSONObject(body.toString("UTF-8"));
		} catch (IOException | JSONException e) {
			throw new TalentException("Network err: " + e, TGErrorUtil.INVALID_OPERATION);
		} finally {
			// The connection is released whatever happened, including after a status error.
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}

/*
 * Sends HTTP GET and POST requests built from a string map and returns the response body as text,
 * or null when the request fails. Both request methods turn the map into name-value pairs with
 * toNameValuePairs, read the body line by line into one string, and pass it through stripQuotes
 * before returning it. Each call builds its own DefaultHttpClient, so no connection state is
 * shared between calls.
 */
package app.commentary;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public final class HttpHelper
{

    /**
     * The map becomes the query string in HashMap iteration order. A null or empty map still
     * appends a bare "?". Any exception, or a status of 400 or above, yields null.
     */
    public static String get(HashMap<String, String> params, String url)
    {
        try
        {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            // format percent-encodes names and values as UTF-8 and joins them with "&", e.g.
            // {search=a b} gives search=a+b.
            String paramString = URLEncodedUtils.format(toNameValuePairs(params), "utf-8");
            url += "?" + paramString;
            HttpGet httpGet = new HttpGet(url);

            HttpResponse httpResponse = httpClient.execute(httpGet);
            // An error status such as 404 or 500 is a failure too, whatever body it carries.
            if (httpResponse.getStatusLine().getStatusCode() >= 400) return null;
            HttpEntity httpEntity = httpResponse.getEntity();
            InputStream is = httpEntity.getContent();

            try
            {
                // The body is decoded as ISO-8859-1, one char per byte, and every line gets a
                // "\n", so a reply of "a\r\nb" is joined as "a\nb\n" before stripQuotes sees it.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null)
                {
                    sb.append(line + "\n");
                }
                is.close();
                String body = sb.toString();
                // A JSON object reply such as {"status":"ok"} does not start with a quote, so it
                // passes through unchanged, trailing newline included.
                return stripQuotes(body);

            }
            catch (Exception e)
            {
                // A read failure falls through to the final return null.
                e.printStackTrace();
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }
    
    // Unwraps a response sent as a quoted string and drops its backslashes
    public static String stripQuotes(String data)
    {
        try
        {
            // Example: the body "\"abc\"\n" has length 6 and trims to 5 chars, so substring(1, 4)
            // gives abc. A lone quote plus newline makes substring(1, 0) throw, and the catch then
            // returns the input as it was; null input likewise throws in startsWith and comes back
            // as null.
            if (data.startsWith("\""))
            {
                // The read loop's trailing newline is left out, so the closing quote is cut.
                data = data.substring(1, data.trim().length() - 1);
                // Every backslash is removed, including one that escaped a quote, so \" inside the
                // text ends as a bare quote.
                if (data.contains("\\")) data = data.replace("\\", "");
            }
        }
        catch (Exception ce)
        {
            ce.printStackTrace();
        }

        return data;
    }

    /**
     * Copies each map entry into a BasicNameValuePair; a null map gives an empty list, which
     * formats to an empty query string or form body.
     */
    public static ArrayList toNameValuePairs(HashMap<String, String> map)
    {
        ArrayList pairs = new ArrayList();


        if (map == null) return pairs;

        Set<Entry<String, String>> eSet = map.entrySet();
        for (Entry<String, String> pair : eSet)
        {
            BasicNameValuePair p = new BasicNameValuePair(pair.getKey(), pair.getValue());
            pairs.add(p);
        }

        return pairs;
    }

    public static String post(HashMap<String, String> params, String url)
    {
        try
        {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(url);
            // The same pairs go into a form-encoded request body rather than the URL, so url is
            // sent as given.
            UrlEncodedFormEntity ent = new UrlEncodedFormEntity(HttpHelper.toNameValuePairs(params));
            httpPost.setEntity(ent);

            HttpResponse httpResponse = httpClient.execute(httpPost);
            HttpEntity httpEntity = httpResponse.getEntity();
            InputStream is = httpEntity.getContent();

            try
            {
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null)
                {
                    sb.append(line + "\n");
                }
                is.close();
                String body = sb.toString();
                // The reply goes through the same line joining and stripQuotes as in get; any
                // exception yields null.
                return stripQuotes(body);

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }
    
}

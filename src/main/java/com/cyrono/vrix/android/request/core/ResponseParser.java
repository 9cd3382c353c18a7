package com.cyrono.vrix.android.request.core;

import com.norsarix.requests.queue.core.Request;
import com.norsarix.requests.queue.core.Response;

import java.io.BufferedInputStream;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * <b>回调参数是BufferedInputStream，用来解析HTTP主体是XML的情况</b><br>
 * HTTP Header的Content-Type没有限制，不要求XML。观察 onParseComplete() <br>
 * 这里不区分XML/非XML的情况。子类可以做判断，override onParseComplete()函数 <br>
 */
public abstract class ResponseParser<T extends DefaultHandler> extends
        XmlHandlerBase<T> {

    /**
     * 一个标签
     */
    protected String label = null;

    /**
     * 这里assign一个 SAX Default Handler，用来处理XML解析结果 <br>
     *
     * @param handler
     *            SAX Handler, 用来解析XML
     */
    public ResponseParser(T handler) {
        super(handler);
    }

    /**
     * Final, so every success parses the body as XML. Failures of any kind go to onError, which
     * in CookieSyncCallback also syncs cookies and calls onFinished.
     */
    @Override
    public final void onSuccess(Request request, Response response) {

        InputStream rawInput;
        BufferedInputStream input = null;

        try {
            rawInput = (InputStream) response.getValue();
            input = new BufferedInputStream((java.io.InputStream) rawInput);
            parseStream(request, input);
        } catch (ParserConfigurationException e) {
            onError(request, e);
        } catch (SAXException e) {
            onError(request, e);
        } catch (Exception e) {
            onError(request, e);
        } finally {
            // Closing the buffered wrapper also closes the response stream; errors from close are
            // ignored.
            try {
                if (null != input) {
                    input.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * <b>不支持任何处理 result 的回调</b>
     */
    @Override
    public final void onResult(Request request, Object result) {
      
    }
    
    /**
     * Empty by default, so a subclass that does not override it gets no success notification.
     */
    @Override
    protected void onParseComplete(Request request) {
    }
}

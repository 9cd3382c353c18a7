package com.cyrono.vrix.android.request.core;

import com.norsarix.requests.queue.core.Request;
import com.norsarix.requests.queue.core.ResponseListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 *
 *  <b>用来解析XML响应结果作为Values的Base Class</b><br>
 * Default Handler需要参数化成为具体Handler实现类, 避免强制类型转换
 * 观察 onSuccess() 一节<br>
 */
public abstract class XmlHandlerBase<T extends DefaultHandler> implements ResponseListener {
    
    /**
     * Content handler given to every parse; it may be null, as NullCallback passes.
     */
    T handler = null;

    /**
     * @param handler assign 具体的处理XML的Default Handler实现类
     */
    public XmlHandlerBase(T handler) {
        this.handler = handler;
    }
    
    protected final T getHandler() {
        return this.handler;
    }

    @Override
    public void onCancel(Request request) {
    }
    
    protected final void parseStream(Request request, InputStream contentStream) 
            throws IOException, ParserConfigurationException, SAXException {
        
        // A new reader per call, so concurrent parses share no reader state.
        XMLReader xmlreader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
        // External entities are turned off so the response cannot pull in outside files or URLs.
        // Parsers lacking these features resolve every external entity to nothing instead.
        try {
            xmlreader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            xmlreader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // The models match tags by local name, which a reader reports only with namespaces on.
            xmlreader.setFeature("http://xml.org/sax/features/namespaces", true);
        } catch (SAXException e) {
            // 解析器不支持这些特性时保持默认设置
            xmlreader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
        }
        xmlreader.setContentHandler(handler);
        xmlreader.parse(new InputSource(contentStream));
        // Reached only when the parse throws nothing; on failure the exception propagates to the
        // caller instead.
        onParseComplete(request);
    }

    @Override
    public void onResult(Request request, Object result) {
    }

    @Override
    public void onError(Request request, Throwable t) {
    }

    @Override
    public void onTimeout(Request request) {
    }

    /**
     * <b>XML解析结束后，该回调被调用</b>
     * @param request
     */
    protected abstract void onParseComplete(Request request);
}

package com.d.a.b.parser;

import com.ad.sdk.Logger;

import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML 타입 파서
 */
public abstract class XmlParser extends ResponseParser {
	/* 데이터의 파싱 여부 */
	protected boolean parsed = false;

	/**
	 * XML 파스 실행
	 * @param is 파싱될 데이터 가진 입력스트림
	 * @param handler XML 핸들러
	 * @return 성공 여부
	 */
	protected boolean parseXml(InputStream is, DefaultHandler handler) {
		// Returns false on any exception, including malformed XML. The handler may already have
		// received events for the part parsed before the error.
		boolean ret = false;

		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser paser;
			boolean entitiesOff = true;
			// If either feature is rejected, a fresh factory is used and a document that declares a
			// DTD, where external entities live, is not parsed.
			try {
				// 외부 엔티티 해석 차단
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				paser = factory.newSAXParser();
			}
			catch (Exception e) {
				// 지원되지 않는 환경에서는 기본 설정으로 파싱
				paser = SAXParserFactory.newInstance().newSAXParser();
				entitiesOff = false;
			}
			// The whole body is buffered into a string and logged before parsing.
			String szXml = readStream(is);
			Logger.d("xml : "+ szXml);
			if (!entitiesOff && szXml.contains("<!DOCTYPE")) {
				return false;
			}
			StringReader reader = new StringReader(szXml);
			InputSource inputSource = new InputSource(reader);

			paser.parse(inputSource, handler);
			ret = true;
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return ret;
	}

	/**
	 * Copies length chars from start, e.g. start 2 and length 3 of "abcdef" give "cde".
	 */
	protected String charsToString(char[] ch, int start, int length) {
		String ret = null;

		ret = new String(ch, start, length);

		return ret;
	}
}

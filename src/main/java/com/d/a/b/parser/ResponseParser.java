package com.d.a.b.parser;

import android.content.Context;

import com.ad.sdk.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 응답 값에 따른 파서
 * */
public abstract class ResponseParser {
	/**
	 * 응답 데이터를 파싱한다.
	 * @param in 데이터를 가진 입력스트림
	 * @return 파스 결과
	 * @throws Exception
	 */
	public abstract boolean doParser(Context context, InputStream in) throws Exception;

	/**
	 * 파스된 데이터를 반환한다.
	 * @return 파스된 Object
	 */
	public abstract Object getResult();

	/**
	 * 응답 데이터를 String 으로 반환
	 * @param is 입력 데이터 스트림
	 * @return String 으로 변환된 스트리
	 */
	protected static String readStream(InputStream is) {
		// Reads byte by byte until end of stream and always closes the stream. On a read error,
		// the bytes read so far are returned, so a truncated body reaches the JSON parser.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			int i = is.read();
			while (i != -1) {
				bos.write(i);
				i = is.read();
			}
		}
		catch (IOException e0) {
			Logger.datalog(e0.getMessage());
		}
		finally {
			try {
				is.close();
			}
			catch (IOException e) {
				Logger.datalog(e.getMessage());
			}
		}
		// Bytes are decoded with the platform default charset.
		return bos.toString();
	}
}

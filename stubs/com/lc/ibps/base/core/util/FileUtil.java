// Small working replacement of a platform class: reads a whole file.
package com.lc.ibps.base.core.util;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FileUtil {

	public static byte[] readByte(String path) {
		try {
			return Files.readAllBytes(Paths.get(path));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

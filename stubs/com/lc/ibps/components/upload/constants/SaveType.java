// Small working replacement of a platform enum: where uploaded bytes are stored.
package com.lc.ibps.components.upload.constants;

public enum SaveType {
	disk, db
}

CREATE TABLE IF NOT EXISTS ibps_file_attachment (
	id VARCHAR(64) PRIMARY KEY,
	file_name VARCHAR(255),
	ext VARCHAR(32),
	file_path VARCHAR(512),
	file_bytes BLOB,
	md5 VARCHAR(64),
	is_fail SMALLINT,
	store_type VARCHAR(16),
	file_type VARCHAR(64),
	type_id VARCHAR(64),
	note VARCHAR(512),
	creator VARCHAR(64),
	creator_name VARCHAR(128)
);
CREATE TABLE IF NOT EXISTS ibps_office_control (id VARCHAR(64) PRIMARY KEY, name VARCHAR(255));
CREATE TABLE IF NOT EXISTS ibps_office_template (id VARCHAR(64) PRIMARY KEY, name VARCHAR(255));

/*
 * Sets up the module's Spring context. A data source takes its URL from the jdbc.url setting in
 * file.properties. A MyBatis session factory and a session template run over that source for the
 * DAOs, and a transaction manager is built on the same source. The schema script runs while the
 * data source is built, so the tables exist before any mapper statement runs. The same property
 * source also backs the settings that AppUtil.getProperty reads.
 */
package com.lc.ibps.common.file;

import java.io.IOException;

import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * 附件模块的Spring启动配置: H2数据库、MyBatis与事务。
 */
@Configuration
@ComponentScan("com.lc.ibps")
@PropertySource("classpath:file.properties")
@EnableTransactionManagement(proxyTargetClass = true)
public class FileConfig {

	@Bean
	public DataSource dataSource(Environment env) {
		DriverManagerDataSource dataSource = new DriverManagerDataSource(env.getProperty("jdbc.url"));
		// The script runs when this bean is created, and a failing statement stops the context
		// from starting.
		new ResourceDatabasePopulator(new ClassPathResource("file-schema.sql")).execute(dataSource);
		return dataSource;
	}

	@Bean
	public SqlSessionFactoryBean sqlSessionFactory(DataSource dataSource) throws IOException {
		SqlSessionFactoryBean factory = new SqlSessionFactoryBean();
		factory.setDataSource(dataSource);
		factory.setMapperLocations(new PathMatchingResourcePatternResolver().getResources("classpath:mapper/*.xml"));
		org.apache.ibatis.session.Configuration configuration = new org.apache.ibatis.session.Configuration();
		// A column such as file_path fills the field filePath without a result map.
		configuration.setMapUnderscoreToCamelCase(true);
		factory.setConfiguration(configuration);
		return factory;
	}

	@Bean
	public SqlSessionTemplate sqlSessionTemplate(SqlSessionFactory sqlSessionFactory) {
		// Spring passes in the SqlSessionFactory that the factory bean above produces, not the
		// factory bean itself.
		return new SqlSessionTemplate(sqlSessionFactory);
	}

	@Bean
	public DataSourceTransactionManager transactionManager(DataSource dataSource) {
		// This uses the same DataSource instance, so statements sent through the template join
		// @Transactional work and roll back with it.
		return new DataSourceTransactionManager(dataSource);
	}
}

// Small working replacement of a platform class: a domain bean that writes one PO type.
package com.lc.ibps.base.framework.domain;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

import java.util.UUID;

import javax.annotation.PostConstruct;

public abstract class AbstractDomain<PK, P extends AbstractPo> {

	@PostConstruct
	private void initDomain() {
		init();
	}

	protected abstract void init();

	public abstract Class<P> getPoClass();

	protected abstract IDao<PK, P> getInternalDao();

	protected IQueryDao<PK, P> getInternalQueryDao() {
		return null;
	}

	/** A blank id gets a new one; a row that the query DAO finds is updated, else one is created. */
	@SuppressWarnings("unchecked")
	public void save(P po) {
		if (BeanUtils.isEmpty(po.getId())) {
			po.setId(UUID.randomUUID().toString());
		} else if (getInternalQueryDao() != null && getInternalQueryDao().get((PK) po.getId()) != null) {
			update(po);
			return;
		}
		getInternalDao().create(po);
	}

	public void update(P po) {
		getInternalDao().update(po);
	}

	public void delete(PK id) {
		getInternalDao().delete(id);
	}
}

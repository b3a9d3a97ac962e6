package com.melvevio.ui.account.accountdocs.contractDocs;

import com.melvevio.data.ContractDocParamData;
import com.melvevio.model.ContractDocParam;
import com.melvevio.model.Mapper;

/**
 * Both directions copy only the doc types, with no defaulting.
 */
public final class ContractDocParamMapper implements Mapper<ContractDocParam, ContractDocParamData> {

    @Override
    public ContractDocParam mapFromData(ContractDocParamData model) {
        return new ContractDocParam(model.getDocTypes());
    }

    @Override
    public ContractDocParamData mapToData(ContractDocParam model) {
        return new ContractDocParamData(model.getDocTypes());
    }
}

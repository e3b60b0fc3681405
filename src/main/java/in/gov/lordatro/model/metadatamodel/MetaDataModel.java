package in.gov.lordatro.model.metadatamodel;

import unnamed.xd3;

/**
 * Wrapper whose only content is the design view, null until assigned.
 */
public class MetaDataModel {
    @xd3("designView")
    private DesignViewModel designView=null;

    public DesignViewModel getDesignView() {
        return designView;
    }

    public void setDesignView(DesignViewModel designView) {
        this.designView = designView;
    }
}

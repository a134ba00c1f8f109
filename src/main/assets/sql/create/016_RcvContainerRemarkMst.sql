CREATE TABLE RcvContainerRemarkMst ( 
	Workno TEXT, 
	Remark TEXT, 
	UpdtTime TEXT 
)

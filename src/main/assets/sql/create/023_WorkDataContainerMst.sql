CREATE TABLE WorkDataContainerMst ( 
	Workno TEXT, 
	Contnoary TEXT, 
	Conthghary TEXT, 
	Damageflgary TEXT, 
	Worknoary TEXT, 
	InsWorkDate TEXT, 
	UpdtTime TEXT, 
	PRIMARY KEY (Workno, Contnoary) 
)

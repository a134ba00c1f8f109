CREATE TABLE GarageMst ( 
	DummyNo TEXT, 
	HtNo TEXT, 
	UpdtTime TEXT, 
	PRIMARY KEY (DummyNo, HtNo) 
)
